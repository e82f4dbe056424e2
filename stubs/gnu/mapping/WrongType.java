// Stand-in for Kawa's gnu.mapping.WrongType: an argument of the wrong type given to a procedure.
package gnu.mapping;

public class WrongType extends RuntimeException {
    public WrongType(ClassCastException cause, String procedure, int number, Object argValue) {
        super("argument " + number + " (" + argValue + ") to '" + procedure + "' has the wrong type", cause);
    }
}
