// Stand-in for Kawa's gnu.expr.ModuleBody: the base of a compiled module's dispatch frame.
package gnu.expr;

import gnu.mapping.CallContext;

/**
 * Unlike Kawa's ModuleBody, no apply3, match3, applyN or matchN.
 */
public abstract class ModuleBody {
    public static final int WRONG_ARGUMENT_COUNT = -1;

    public Object apply0(ModuleMethod method) throws Throwable { throw method.wrongArgumentCount(); }
    public Object apply1(ModuleMethod method, Object arg) throws Throwable { throw method.wrongArgumentCount(); }
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable { throw method.wrongArgumentCount(); }
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable { throw method.wrongArgumentCount(); }

    public int match0(ModuleMethod proc, CallContext context) { return WRONG_ARGUMENT_COUNT; }
    public int match1(ModuleMethod proc, Object arg, CallContext context) { return WRONG_ARGUMENT_COUNT; }
    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext context) { return WRONG_ARGUMENT_COUNT; }
    public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) { return WRONG_ARGUMENT_COUNT; }
}
