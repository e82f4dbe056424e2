// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure of a module, named by its selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod {
    final ModuleBody module;
    public final int selector;
    final Object name;

    public ModuleMethod(ModuleBody module, int selector, Object name) {
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    public Object applyN(Object... args) throws Throwable {
        CallContext ctx = new CallContext();
        // Unlike Kawa, whose modules also have match3 and matchN, this stub refuses a call with
        // three arguments or more than four as a wrong argument count.
        int code = args.length == 0 ? module.match0(this, ctx)
                : args.length == 1 ? module.match1(this, args[0], ctx)
                : args.length == 2 ? module.match2(this, args[0], args[1], ctx)
                : args.length == 4 ? module.match4(this, args[0], args[1], args[2], args[3], ctx)
                : ModuleBody.WRONG_ARGUMENT_COUNT;
        if (code == ModuleBody.WRONG_ARGUMENT_COUNT) {
            throw wrongArgumentCount();
        }
        if (code < 0) {
            int position = code & 0xffff; // of the rejected argument
            throw new WrongType(null, String.valueOf(name), position, args[position - 1]);
        }
        return ctx.pc == 0 ? module.apply0(this)
                : ctx.pc == 1 ? module.apply1(this, ctx.value1)
                : ctx.pc == 2 ? module.apply2(this, ctx.value1, ctx.value2)
                : module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
    }

    IllegalArgumentException wrongArgumentCount() {
        return new IllegalArgumentException("wrong number of arguments to " + name);
    }
}
