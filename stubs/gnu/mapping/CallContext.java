// Stand-in for Kawa's gnu.mapping.CallContext: the arguments of one call, as its match stored them.
package gnu.mapping;

public class CallContext {
    public Object value1, value2, value3, value4;
    public Object proc;
    public int pc; // how many argument slots the match filled
}
