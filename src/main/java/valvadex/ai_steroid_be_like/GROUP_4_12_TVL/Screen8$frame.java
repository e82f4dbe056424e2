/*
 * Routes calls from the Kawa runtime to a Screen8 form by selector number: each matchN method
 * checks an N-argument call and records it in the CallContext, and applyN runs the target that
 * selector names, either on the shared $main form or as a static Screen8 helper. Arguments are
 * cast to the types the target expects, and a failed cast is rethrown as WrongType naming the
 * procedure and the 1-based argument position. Void targets answer Values.empty, and boolean
 * results are boxed to Boolean.TRUE or Boolean.FALSE. Any selector not handled here falls through
 * to the ModuleBody version of the same method.
 */
package valvadex.ai_steroid_be_like.GROUP_4_12_TVL;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

// Dispatches the form's module methods by selector number.
public class Screen8$frame extends ModuleBody {
    /**
     * The form instance that every non-static target is invoked on. It is read but never assigned
     * here, so it must be set before any apply call reaches a $main case, or that call fails with
     * a NullPointerException.
     */
    Screen8 $main;

    /**
     * One-argument dispatch. Selectors 1, 3, 12 and 13 forward the argument unchecked, while 2, 5
     * and 7 cast it first, so a wrong type surfaces as WrongType rather than as a bare
     * ClassCastException.
     */
    public Object apply1(ModuleMethod method, Object arg) throws Throwable {
        switch(method.selector) {
        case 1:
            return this.$main.getSimpleName(arg);
        case 2:
            Bundle bundle;
            try {
                bundle = (Bundle)arg;
            } catch (ClassCastException e) {
                // WrongType reports the procedure as "onCreate" with argument index 1.
                throw new WrongType(e, "onCreate", 1, arg);
            }

            this.$main.onCreate(bundle);
            // onCreate returns nothing, so the empty multiple-value result is handed back in its
            // place.
            return Values.empty;
        case 3:
            this.$main.androidLogForm(arg);
            return Values.empty;
        // Selector 5 also appears in apply2: with one argument it calls the single-parameter
        // lookupInFormEnvironment overload, and with two it calls the overload that also takes a
        // second value.
        case 5:
            Symbol lookupSymbol;
            try {
                lookupSymbol = (Symbol)arg;
            } catch (ClassCastException e) {
                throw new WrongType(e, "lookup-in-form-environment", 1, arg);
            }

            return this.$main.lookupInFormEnvironment(lookupSymbol);
        case 7:
            Symbol boundSymbol;
            try {
                boundSymbol = (Symbol)arg;
            } catch (ClassCastException e) {
                throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
            }

            // The primitive boolean is mapped to the shared Boolean constants so the caller
            // receives an object, and identity tests against Boolean.FALSE elsewhere behave as
            // expected.
            return this.$main.isBoundInFormEnvironment(boundSymbol) ? Boolean.TRUE : Boolean.FALSE;
        case 12:
            this.$main.addToFormDoAfterCreation(arg);
            return Values.empty;
        case 13:
            this.$main.sendError(arg);
            return Values.empty;
        case 14:
            // Unlike the neighbouring void cases, whatever processException returns is passed back
            // to the caller.
            return this.$main.processException(arg);
        default:
            return super.apply1(method, arg);
        }
    }

    /**
     * Decides whether a one-argument call can go to the selector. On success it stores the
     * argument in value1, the procedure in proc and the argument count 1 in pc, then returns 0. A
     * failed check returns a negative code before anything is stored.
     */
    public int match1(ModuleMethod proc, Object arg, CallContext context) {
        switch(proc.selector) {
        case 1:
        case 3:
        case 12:
        case 13:
            context.value1 = arg;
            context.proc = proc;
            context.pc = 1;
            return 0;
        case 2:
        case 14:
            // For selectors 2 and 14 the argument must be a Screen8 instance; anything else is
            // refused with -786431 and never reaches apply1 through this path.
            if (!(arg instanceof Screen8)) {
                return -786431;
            }

            context.value1 = arg;
            context.proc = proc;
            context.pc = 1;
            return 0;
        case 5:
        case 7:
            // Selectors 5 and 7 accept only a Symbol, matching the cast that apply1 performs for
            // them.
            if (!(arg instanceof Symbol)) {
                return -786431;
            }

            context.value1 = arg;
            context.proc = proc;
            context.pc = 1;
            return 0;
        default:
            return super.match1(proc, arg, context);
        }
    }

    /**
     * Two-argument dispatch. Only the first argument is ever checked, by a cast to Symbol for
     * selectors 4, 5 and 8; the second argument is passed through as is.
     */
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        switch(method.selector) {
        case 4:
            Symbol formSymbol;
            try {
                formSymbol = (Symbol)arg1;
            } catch (ClassCastException e) {
                throw new WrongType(e, "add-to-form-environment", 1, arg1);
            }

            this.$main.addToFormEnvironment(formSymbol, arg2);
            return Values.empty;
        case 5:
            Symbol lookupSymbol;
            try {
                lookupSymbol = (Symbol)arg1;
            } catch (ClassCastException e) {
                throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
            }

            // Example: selector 5 called with (sym, fallback) arrives here, while the same
            // selector called with just sym goes through apply1.
            return this.$main.lookupInFormEnvironment(lookupSymbol, arg2);
        case 8:
            Symbol globalSymbol;
            try {
                globalSymbol = (Symbol)arg1;
            } catch (ClassCastException e) {
                throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
            }

            this.$main.addToGlobalVarEnvironment(globalSymbol, arg2);
            return Values.empty;
        case 9:
            this.$main.addToEvents(arg1, arg2);
            return Values.empty;
        case 11:
            this.$main.addToGlobalVars(arg1, arg2);
            return Values.empty;
        case 17:
            // The handler found for the two arguments is returned directly.
            return this.$main.lookupHandler(arg1, arg2);
        default:
            return super.apply2(method, arg1, arg2);
        }
    }

    /**
     * Same contract as match1, except that both arguments are stored and pc is set to 2.
     */
    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext context) {
        switch(proc.selector) {
        case 4:
        case 5:
        case 8:
            // Only arg1 is checked for these three selectors, mirroring the single cast in apply2.
            if (!(arg1 instanceof Symbol)) {
                return -786431;
            }

            context.value1 = arg1;
            context.value2 = arg2;
            context.proc = proc;
            context.pc = 2;
            return 0;
        // These selectors impose no type check, so any pair of arguments matches.
        case 9:
        case 11:
        case 17:
            context.value1 = arg1;
            context.value2 = arg2;
            context.proc = proc;
            context.pc = 2;
            return 0;
        default:
            return super.match2(proc, arg1, arg2, context);
        }
    }

    /**
     * Four-argument dispatch for registering components and delivering events.
     */
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch(method.selector) {
        case 10:
            // addToComponents receives all four arguments without any cast.
            this.$main.addToComponents(arg1, arg2, arg3, arg4);
            return Values.empty;
        case 15:
            // The dispatchEvent arguments are cast in order, so the first mismatch is the one
            // reported. For example, a non-String third argument yields WrongType with index 3
            // even if the fourth argument is also wrong.
            Component component;
            try {
                component = (Component)arg1;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchEvent", 1, arg1);
            }

            String componentName;
            try {
                componentName = (String)arg2;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchEvent", 2, arg2);
            }

            String eventName;
            try {
                eventName = (String)arg3;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchEvent", 3, arg3);
            }

            Object[] args;
            try {
                args = (Object[])arg4;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchEvent", 4, arg4);
            }

            return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
        case 16:
            Component genericComponent;
            try {
                genericComponent = (Component)arg1;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
            }

            String genericEventName;
            try {
                genericEventName = (String)arg2;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
            }

            // arg3 is not cast for this selector; it is read below as a flag.
            Object[] genericArgs;
            try {
                genericArgs = (Object[])arg4;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
            }

            // Any arg3 other than the Boolean.FALSE object counts as true, so null, 0 or an empty
            // list all pass true. The test compares identity, so a separately constructed Boolean
            // false would also pass true.
            this.$main.dispatchGenericEvent(genericComponent, genericEventName, arg3 != Boolean.FALSE, genericArgs);
            return Values.empty;
        default:
            return super.apply4(method, arg1, arg2, arg3, arg4);
        }
    }

    /**
     * Checks the arguments one position at a time and stores each accepted one before testing the
     * next. After a failure, the context may therefore already hold the earlier values.
     */
    public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) {
        switch(proc.selector) {
        case 10:
            context.value1 = arg1;
            context.value2 = arg2;
            context.value3 = arg3;
            context.value4 = arg4;
            context.proc = proc;
            context.pc = 4;
            return 0;
        case 15:
            // The rejection code rises by one per argument position: -786431 for the first,
            // -786430 for the second, -786429 for the third and -786428 for the fourth.
            if (!(arg1 instanceof Screen8)) {
                return -786431;
            }

            context.value1 = arg1;
            if (!(arg2 instanceof Component)) {
                return -786430;
            }

            context.value2 = arg2;
            if (!(arg3 instanceof String)) {
                return -786429;
            }

            context.value3 = arg3;
            if (!(arg4 instanceof String)) {
                return -786428;
            }

            context.value4 = arg4;
            context.proc = proc;
            context.pc = 4;
            return 0;
        // Selector 16 checks only the first three arguments; arg4 is stored whatever its type.
        case 16:
            if (!(arg1 instanceof Screen8)) {
                return -786431;
            }

            context.value1 = arg1;
            if (!(arg2 instanceof Component)) {
                return -786430;
            }

            context.value2 = arg2;
            if (!(arg3 instanceof String)) {
                return -786429;
            }

            context.value3 = arg3;
            context.value4 = arg4;
            context.proc = proc;
            context.pc = 4;
            return 0;
        default:
            return super.match4(proc, arg1, arg2, arg3, arg4, context);
        }
    }

    /**
     * Zero-argument dispatch covering the form's definition step, its lambdas and its event
     * handlers. Most selectors call static Screen8 lambdas, but 19, 25, 52, 59 and 66 call
     * instance methods on $main.
     */
    public Object apply0(ModuleMethod method) throws Throwable {
        switch(method.selector) {
        case 18:
            return Screen8.lambda2();
        case 19:
            // $define returns nothing, so Values.empty stands in for its result.
            this.$main.$define();
            return Values.empty;
        case 20:
            return Screen8.lambda3();
        case 21:
            return Screen8.lambda4();
        case 22:
            return Screen8.lambda5();
        case 23:
            return Screen8.lambda6();
        case 24:
            return Screen8.lambda7();
        case 25:
            return this.$main.Screen8$BackPressed();
        case 26:
            return Screen8.lambda8();
        case 27:
            return Screen8.lambda9();
        case 28:
            return Screen8.lambda10();
        case 29:
            return Screen8.lambda11();
        case 30:
            return Screen8.lambda12();
        case 31:
            return Screen8.lambda13();
        case 32:
            return Screen8.lambda14();
        case 33:
            return Screen8.lambda15();
        case 34:
            return Screen8.lambda16();
        case 35:
            return Screen8.lambda17();
        case 36:
            return Screen8.lambda18();
        case 37:
            return Screen8.lambda19();
        case 38:
            return Screen8.lambda20();
        case 39:
            return Screen8.lambda21();
        case 40:
            return Screen8.lambda22();
        case 41:
            return Screen8.lambda23();
        case 42:
            return Screen8.lambda24();
        case 43:
            return Screen8.lambda25();
        case 44:
            return Screen8.lambda26();
        case 45:
            return Screen8.lambda27();
        case 46:
            return Screen8.lambda28();
        case 47:
            return Screen8.lambda29();
        case 48:
            return Screen8.lambda30();
        case 49:
            return Screen8.lambda31();
        case 50:
            return Screen8.lambda32();
        case 51:
            return Screen8.lambda33();
        case 52:
            // The click handler's result is returned to the caller rather than being replaced by
            // Values.empty.
            return this.$main.Button1$Click();
        case 53:
            return Screen8.lambda34();
        case 54:
            return Screen8.lambda35();
        case 55:
            return Screen8.lambda36();
        case 56:
            return Screen8.lambda37();
        case 57:
            return Screen8.lambda38();
        case 58:
            return Screen8.lambda39();
        case 59:
            return this.$main.Button3$Click();
        case 60:
            return Screen8.lambda40();
        case 61:
            return Screen8.lambda41();
        case 62:
            return Screen8.lambda42();
        case 63:
            return Screen8.lambda43();
        case 64:
            return Screen8.lambda44();
        case 65:
            return Screen8.lambda45();
        case 66:
            return this.$main.Button2$Click();
        default:
            return super.apply0(method);
        }
    }

    /**
     * Each selector from 18 to 66 matches unconditionally, since there are no arguments to check;
     * only proc and pc = 0 are recorded.
     */
    public int match0(ModuleMethod proc, CallContext context) {
        switch(proc.selector) {
        case 18:
        case 19:
        case 20:
        case 21:
        case 22:
        case 23:
        case 24:
        case 25:
        case 26:
        case 27:
        case 28:
        case 29:
        case 30:
        case 31:
        case 32:
        case 33:
        case 34:
        case 35:
        case 36:
        case 37:
        case 38:
        case 39:
        case 40:
        case 41:
        case 42:
        case 43:
        case 44:
        case 45:
        case 46:
        case 47:
        case 48:
        case 49:
        case 50:
        case 51:
        case 52:
        case 53:
        case 54:
        case 55:
        case 56:
        case 57:
        case 58:
        case 59:
        case 60:
        case 61:
        case 62:
        case 63:
        case 64:
        case 65:
        case 66:
            context.proc = proc;
            context.pc = 0;
            return 0;
        default:
            // Any other selector defers to ModuleBody.
            return super.match0(proc, context);
        }
    }
}
