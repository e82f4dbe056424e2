/*
 * Builds a screen of three notes that start hidden, each under a button that shows or hides it,
 * and sends the screen's events to handlers found by name. The module body, run, only queues work:
 * handler bindings, event registrations, components to create and designer-property thunks.
 * $define then sets the static Screen8 field, registers the events, builds each component by
 * reflection into its public field and its form-environment entry, and runs the thunks, which
 * reach the components through that static field. Events come back through dispatchEvent and
 * dispatchGenericEvent, which look up handlers in the form environment under symbols such as
 * Button1$Click.
 */
package valvadex.ai_steroid_be_like.GROUP_4_12_TVL;

import android.os.Bundle;
import android.util.Log;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.stream.Stream;

// The screen, whose procedures its frame dispatches.
public class Screen8 extends Form implements Runnable {
    /**
     * Set to the running screen at the start of $define; the static designer thunks reach the
     * screen and its components only through it, so running one before then throws
     * NullPointerException.
     */
    public static Screen8 Screen8;

    /**
     * Public because $define fills these by reflection with getField, using the names queued in
     * run; each stays null until $define creates it.
     */
    public Label Label1;
    public Label Label2;
    public Button Button1;
    public Label Label3;
    public Button Button3;
    public Label Label4;
    public Button Button2;

    /**
     * Shared by every ModuleMethod this class makes, so a call through applyN on any of them goes
     * to this frame along with the method's selector.
     */
    final Screen8$frame $frame = new Screen8$frame();

    // The module's procedures.
    public final ModuleMethod
        get$Mnsimple$Mnname = procedure(1, "get-simple-name"),
        onCreate = procedure(2, "onCreate"),
        android$Mnlog$Mnform = procedure(3, "android-log-form"),
        add$Mnto$Mnform$Mnenvironment = procedure(4, "add-to-form-environment"),
        lookup$Mnin$Mnform$Mnenvironment = procedure(5, "lookup-in-form-environment"),
        is$Mnbound$Mnin$Mnform$Mnenvironment = procedure(7, "is-bound-in-form-environment"),
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = procedure(8, "add-to-global-var-environment"),
        add$Mnto$Mnevents = procedure(9, "add-to-events"),
        add$Mnto$Mncomponents = procedure(10, "add-to-components"),
        add$Mnto$Mnglobal$Mnvars = procedure(11, "add-to-global-vars"),
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = procedure(12, "add-to-form-do-after-creation"),
        send$Mnerror = procedure(13, "send-error"),
        process$Mnexception = procedure(14, "process-exception"),
        dispatchEvent = procedure(15, "dispatchEvent"),
        dispatchGenericEvent = procedure(16, "dispatchGenericEvent"),
        lookup$Mnhandler = procedure(17, "lookup-handler"),
        $define = procedure(19, "$define");

    /**
     * Keys are Symbols; the values are the screen, its components and its handler procedures, and
     * both dispatch methods find everything here.
     */
    final HashMap<Object, Object> form$Mnenvironment = new HashMap<>();
    final HashMap<Object, Object> global$Mnvar$Mnenvironment = new HashMap<>();
    /**
     * run fills these queues and $define reads them in a fixed order: events, components,
     * after-creation thunks, globals, then init thunks.
     */
    final ArrayList<Object[]> events$Mnto$Mnregister = new ArrayList<>();
    final ArrayList<Object[]> components$Mnto$Mncreate = new ArrayList<>();
    final ArrayList<Object[]> global$Mnvars$Mnto$Mncreate = new ArrayList<>();
    final ArrayList<Object> form$Mndo$Mnafter$Mncreation = new ArrayList<>();

    public Screen8() {
        $frame.$main = this;
    }

    /**
     * A null name marks the anonymous thunks made in run and $define.
     */
    ModuleMethod procedure(int selector, Object name) {
        return new ModuleMethod($frame, selector, name);
    }

    // The module body.
    public void run() {
        // Selectors 25, 52, 59 and 66 are the handler procedures; the thunk loop below skips the
        // first three, and 66 is already past its upper bound.
        defineEventHandler("Screen8", "BackPressed", 25);
        defineEventHandler("Button1", "Click", 52);
        defineEventHandler("Button3", "Click", 59);
        defineEventHandler("Button2", "Click", 66);

        // $define creates the components in this list order; each gets Screen8 as its container
        // and Boolean.FALSE as its init thunk, so the last loop of $define skips them all.
        for (String name : new String[] {"Label1", "Label2", "Button1", "Label3", "Button3", "Label4", "Button2"}) {
            // Only names that start with Label become Labels; every other name here becomes a
            // Button.
            addToComponents(Symbol.valueOf("Screen8"), name.startsWith("Label") ? Label.class : Button.class, Symbol.valueOf(name), Boolean.FALSE);
        }

        // The designer properties: the anonymous thunks of selectors 20 to 65 but the handlers'.
        for (int selector = 20; selector <= 65; selector++) {
            // Of the 46 selectors from 20 to 65, three are handlers, which leaves 43 thunks, run
            // in ascending selector order once all components exist.
            if (selector != 25 && selector != 52 && selector != 59) {
                addToFormDoAfterCreation(procedure(selector, null));
            }
        }
    }

    /**
     * For example, Button1 and Click bind the symbol Button1$Click to procedure 52 and queue the
     * pair, so that $define can register it with EventDispatcher.
     */
    private void defineEventHandler(String componentName, String eventName, int selector) {
        String fullName = EventDispatcher.makeFullEventName(componentName, eventName);
        addToFormEnvironment(Symbol.valueOf(fullName), procedure(selector, fullName));
        addToEvents(Symbol.valueOf(componentName), Symbol.valueOf(eventName));
    }

    static Object lambda2() { return null; }

    /**
     * These static thunks act on the screen held in the static Screen8 field, not on an instance
     * passed to them.
     */
    static Object lambda3() { Screen8.Title("Screen8"); return null; }
    /**
     * Colours are ARGB ints: 0xFFFFFFFF is opaque white, and 0xFF000000 is opaque black.
     */
    static Object lambda4() { Screen8.BackgroundColor(0xFFFFFFFF); return null; }
    /**
     * In Form's numbering, horizontal 3 is centre and vertical 1 is top.
     */
    static Object lambda5() { Screen8.AlignHorizontal(3); return null; }
    static Object lambda6() { Screen8.AlignVertical(1); return null; }
    static Object lambda7() { Screen8.ScreenOrientation("portrait"); return null; }

    /**
     * Bound as Screen8$BackPressed; once it has finished the activity, dispatchEvent reports the
     * event as handled.
     */
    public Object Screen8$BackPressed() {
        finish();
        return Values.empty;
    }

    static Object lambda8() { Screen8.Label1.Text("Screen 8"); return null; }
    static Object lambda9() { Screen8.Label1.FontSize(24); return null; }
    static Object lambda10() { Screen8.Label1.FontBold(true); return null; }
    static Object lambda11() { Screen8.Label1.FontItalic(false); return null; }
    static Object lambda12() { Screen8.Label1.TextColor(0xFF000000); return null; }
    static Object lambda13() { Screen8.Label1.BackgroundColor(0xFFFFFFFF); return null; }
    static Object lambda14() { Screen8.Label1.TextAlignment(1); return null; }
    /**
     * In the lengths AndroidViewComponent takes, -2 fills the parent and -1 sizes to the content.
     */
    static Object lambda15() { Screen8.Label1.Width(-2); return null; }
    static Object lambda16() { Screen8.Label1.Height(-1); return null; }
    static Object lambda17() { Screen8.Label2.Text("Note 1"); return null; }
    static Object lambda18() { Screen8.Label2.FontSize(16); return null; }
    static Object lambda19() { Screen8.Label2.FontBold(false); return null; }
    static Object lambda20() { Screen8.Label2.TextColor(0xFF000000); return null; }
    static Object lambda21() { Screen8.Label2.BackgroundColor(0xFFEEEEEE); return null; }
    static Object lambda22() { Screen8.Label2.TextAlignment(0); return null; }
    static Object lambda23() { Screen8.Label2.Width(-2); return null; }
    static Object lambda24() { Screen8.Label2.Height(-1); return null; }
    /**
     * Each note starts hidden, and its button's handler flips this flag.
     */
    static Object lambda25() { Screen8.Label2.Visible(false); return null; }
    static Object lambda26() { Screen8.Button1.Text("Show or hide note 1"); return null; }
    static Object lambda27() { Screen8.Button1.FontSize(14); return null; }
    static Object lambda28() { Screen8.Button1.FontBold(true); return null; }
    static Object lambda29() { Screen8.Button1.TextColor(0xFFFFFFFF); return null; }
    static Object lambda30() { Screen8.Button1.BackgroundColor(0xFF3F51B5); return null; }
    static Object lambda31() { Screen8.Button1.TextAlignment(1); return null; }
    static Object lambda32() { Screen8.Button1.Width(-2); return null; }
    static Object lambda33() { Screen8.Button1.Height(-1); return null; }

    public Object Button1$Click() {
        // Reads the current state and inverts it, so a hidden note shows on the first click and
        // hides again on the second.
        Label2.Visible(!Label2.Visible());
        return Values.empty;
    }

    static Object lambda34() { Screen8.Label3.Text("Note 2"); return null; }
    static Object lambda35() { Screen8.Label3.FontSize(16); return null; }
    static Object lambda36() { Screen8.Label3.Visible(false); return null; }
    static Object lambda37() { Screen8.Button3.Text("Show or hide note 2"); return null; }
    static Object lambda38() { Screen8.Button3.FontSize(14); return null; }
    static Object lambda39() { Screen8.Button3.Width(-2); return null; }

    public Object Button3$Click() {
        Label3.Visible(!Label3.Visible());
        return Values.empty;
    }

    static Object lambda40() { Screen8.Label4.Text("Note 3"); return null; }
    static Object lambda41() { Screen8.Label4.FontSize(16); return null; }
    static Object lambda42() { Screen8.Label4.Visible(false); return null; }
    static Object lambda43() { Screen8.Button2.Text("Show or hide note 3"); return null; }
    static Object lambda44() { Screen8.Button2.FontSize(14); return null; }
    static Object lambda45() { Screen8.Button2.Width(-2); return null; }

    public Object Button2$Click() {
        Label4.Visible(!Label4.Visible());
        return Values.empty;
    }

    /**
     * For a Button this gives Button, which dispatchGenericEvent puts into the any$Type$Event
     * symbol; a null argument throws NullPointerException.
     */
    public Object getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    /** Public, for the frame. */
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
    }

    public void androidLogForm(Object message) {
        // Logs at info level under the YAIL tag; String.valueOf turns a null message into the text
        // null.
        Log.i("YAIL", String.valueOf(message));
    }

    public void addToFormEnvironment(Symbol name, Object object) {
        androidLogForm("Adding " + name + " to the form environment");
        // Binding a name again replaces the old value; lookups must pass a Symbol, because a
        // String key never equals one.
        form$Mnenvironment.put(name, object);
    }

    public Object lookupInFormEnvironment(Symbol name) {
        // An unbound name gives Boolean.FALSE, which callers either test for or cast from.
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        // Testing containsKey instead of null lets a name bound to null give null rather than the
        // default.
        return form$Mnenvironment.containsKey(name) ? form$Mnenvironment.get(name) : defaultValue;
    }

    public boolean isBoundInFormEnvironment(Symbol name) {
        return form$Mnenvironment.containsKey(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        androidLogForm("Adding " + name + " to the global var environment");
        global$Mnvar$Mnenvironment.put(name, object);
    }

    public void addToEvents(Object componentName, Object eventName) {
        events$Mnto$Mnregister.add(new Object[] {componentName, eventName});
    }

    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        // $define reads the four slots in this order: container symbol, component class, field
        // name, and init thunk or Boolean.FALSE.
        components$Mnto$Mncreate.add(new Object[] {containerName, componentType, componentName, initThunk});
    }

    public void addToGlobalVars(Object var, Object valThunk) {
        // $define calls each queued thunk after the designer thunks and stores the result as that
        // global's value.
        global$Mnvars$Mnto$Mncreate.add(new Object[] {var, valThunk});
    }

    public void addToFormDoAfterCreation(Object thunk) {
        form$Mndo$Mnafter$Mncreation.add(thunk);
    }

    public void sendError(Object error) {
        // Logs at error level under YAIL; nothing is shown to the user.
        Log.e("YAIL", String.valueOf(error));
    }

    public Object processException(Object ex) {
        // ex must be a Throwable, or this cast throws ClassCastException; the alert shows its
        // message under the title Runtime Error, with End Application as the button text.
        RuntimeErrorAlert.alert(this, ((Throwable) ex).getMessage(), "Runtime Error", "End Application");
        return Values.empty;
    }

    /** Runs the handler when the registered name is bound to this very component. */
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
        Symbol registeredObject = Symbol.valueOf(registeredComponentName);
        // A name that is no longer bound is dropped from delegation for this event, so it is not
        // offered again even if the name is bound later.
        if (!isBoundInFormEnvironment(registeredObject)) {
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
            return false;
        }
        // This is an identity check: several names can be registered for one event, and only the
        // name bound to this exact component runs its handler; a Button1 click offered under
        // Button3 returns false here.
        if (lookupInFormEnvironment(registeredObject) != componentObject) {
            return false;
        }
        // If no handler is bound, lookupHandler gives Boolean.FALSE and the cast throws, which
        // ends in the alert below like any other handler error.
        try {
            ((ModuleMethod) lookupHandler(registeredComponentName, eventName)).applyN(args);
            return true;
        } catch (Throwable exception) {
            // Any Throwable from the handler is logged and shown in the alert instead of reaching
            // the caller, and the event counts as unhandled.
            androidLogForm(exception.getMessage());
            processException(exception);
            return false;
        }
    }

    /** Runs the any$Type$Event handler, if there is one. */
    public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
        // A Button's Click gives any$Button$Click; the handler receives the component, then
        // whether no named handler took the event, then the event's own arguments, for example
        // (Button1, false) for a handled click that has no arguments.
        Symbol handlerSymbol = Symbol.valueOf("any$" + getSimpleName(componentObject) + "$" + eventName);
        // When no generic handler is bound, nothing runs and nothing is reported.
        if (!isBoundInFormEnvironment(handlerSymbol)) {
            return;
        }
        try {
            ((ModuleMethod) lookupInFormEnvironment(handlerSymbol)).applyN(Stream.concat(Stream.of(componentObject, notAlreadyHandled), Stream.of(args)).toArray());
        } catch (Throwable exception) {
            androidLogForm(exception.getMessage());
            processException(exception);
        }
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // Both arguments are cast to String, so names passed as Symbols throw here; Button3 and
        // Click look up Button3$Click, which gives Boolean.FALSE if it is unbound.
        return lookupInFormEnvironment(Symbol.valueOf(EventDispatcher.makeFullEventName((String) componentName, (String) eventName)));
    }

    /** Runs the module body, then builds the screen from what it collected. */
    public void $define() {
        // This must come first, because the designer thunks read the screen through this static
        // field.
        Screen8 = this;
        try {
            run();
            // This binding has to exist before the component loop, because each component looks up
            // its container, Screen8, here; an unbound container would give Boolean.FALSE, and
            // newInstance would reject it.
            addToFormEnvironment(Symbol.valueOf("Screen8"), this);
            for (Object[] event : events$Mnto$Mnregister) {
                EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
            }
            // run queues no globals, so this becomes entry 0 of the list.
            addToGlobalVars(Symbol.valueOf("*the-null-value*"), procedure(18, null));
            for (Object[] component : components$Mnto$Mncreate) {
                // Needs a public constructor that takes exactly a Form; components are created in
                // queue order.
                Object componentObject = ((Class<?>) component[1]).getConstructor(Form.class).newInstance(lookupInFormEnvironment((Symbol) component[0]));
                // Needs a public field with the component's name; otherwise NoSuchFieldException
                // ends in the catch below.
                getClass().getField(component[2].toString()).set(this, componentObject);
                addToFormEnvironment((Symbol) component[2], componentObject);
            }
            // These run only after every component exists, because the thunks use the component
            // fields.
            for (Object thunk : form$Mndo$Mnafter$Mncreation) {
                ((ModuleMethod) thunk).applyN();
            }
            for (Object[] var : global$Mnvars$Mnto$Mncreate) {
                addToGlobalVarEnvironment((Symbol) var[0], ((ModuleMethod) var[1]).applyN());
            }
            // This is an identity comparison with Boolean.FALSE, which every component here was
            // queued with, so this loop runs no thunk.
            for (Object[] component : components$Mnto$Mncreate) {
                if (component[3] != Boolean.FALSE) {
                    ((ModuleMethod) component[3]).applyN();
                }
            }
        } catch (Throwable exception) {
            // Any failure skips the remaining steps: the screen keeps whatever was built so far
            // and shows the alert.
            androidLogForm(exception.getMessage());
            processException(exception);
        }
    }
}
