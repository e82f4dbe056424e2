/*
 * Drives Screen8 under Robolectric, where each test gets a freshly built and started activity, so
 * $define has already run and every designer thunk has applied its property. The tests check the
 * built screen, the toggling buttons, the back key, the form-environment procedures called through
 * their ModuleMethods, which registered names reach which handlers, and how errors end in the
 * alert or the log.
 */
package valvadex.ai_steroid_be_like.GROUP_4_12_TVL;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.KeyEvent;

import com.google.appinventor.components.runtime.*;

import gnu.mapping.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class Screen8Test {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own screen and
     * environment.
     */
    private final Screen8 screen = Robolectric.buildActivity(Screen8.class).setup().get();

    @Test
    public void startBuildsTheComponentsWithTheirDesignerProperties() {
        assertEquals("Screen8", screen.getTitle());
        // Label2 is hidden because a designer thunk set it so.
        assertFalse(screen.Label2.Visible());
    }

    @Test
    public void eachButtonShowsAndHidesTheLabelAboveIt() {
        AndroidViewComponent[] pairs = {screen.Button1, screen.Label2, screen.Button3, screen.Label3, screen.Button2, screen.Label4};
        // Steps over button/label pairs: every note starts hidden, so the first click shows it and
        // the second hides it again.
        for (int i = 0; i < pairs.length; i += 2) {
            pairs[i].getView().performClick();
            assertTrue(pairs[i + 1].Visible());
            pairs[i].getView().performClick();
            assertFalse(pairs[i + 1].Visible());
        }
    }

    @Test
    public void backKeyRunsBackPressedWhichClosesTheScreen() {
        // Android itself would finish only on the key's release.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The BackPressed handler finishes the activity, and the event counts as handled.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void formEnvironmentProceduresWorkThroughTheirModuleMethods() throws Throwable {
        Symbol name = Symbol.valueOf("answer");
        // Before the name is bound, the two-argument form returns the given default instead of
        // Boolean.FALSE.
        assertEquals("none", screen.lookup$Mnin$Mnform$Mnenvironment.applyN(name, "none"));
        screen.add$Mnto$Mnform$Mnenvironment.applyN(name, 42);
        assertEquals(true, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(name));
        assertEquals(42, screen.lookup$Mnin$Mnform$Mnenvironment.applyN(name));
        screen.add$Mnto$Mnglobal$Mnvar$Mnenvironment.applyN(name, "global");
        assertEquals("global", screen.global$Mnvar$Mnenvironment.get(name));
    }

    @Test
    public void eventsReachOnlyTheHandlersOfTheNameBoundToTheComponent() {
        // Button3 is bound, but to another component, so no handler runs.
        assertFalse(screen.dispatchEvent(screen.Button1, "Button3", "Click", new Object[0]));
        // An unbound name is unregistered: bound afterwards, it runs nothing.
        EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
        assertFalse(screen.dispatchEvent(screen.Button1, "Ghost", "Click", new Object[0]));
        screen.addToFormEnvironment(Symbol.valueOf("Ghost"), screen.Button1);
        screen.addToFormEnvironment(Symbol.valueOf("Ghost$Click"), screen.lookupHandler("Button3", "Click"));
        // add-to-global-vars, as the generic handler, keeps its arguments.
        screen.addToFormEnvironment(Symbol.valueOf("any$Button$Click"), screen.add$Mnto$Mnglobal$Mnvars);
        screen.Button1.getView().performClick();
        assertFalse(screen.Label3.Visible());
        // The click is offered under Button1, Button3 and Button2; only Button1's own handler
        // runs, since Ghost was unregistered, so Label3 stays hidden. The generic call then gets
        // Button1 and false for notAlreadyHandled, and lands at index 1 because *the-null-value*
        // from $define is entry 0.
        assertArrayEquals(new Object[] {screen.Button1, false}, screen.global$Mnvars$Mnto$Mncreate.get(1));
    }

    @Test
    public void errorsEndInTheRuntimeErrorAlertOrInTheLog() throws Throwable {
        // A throwing handler: a one-argument procedure called with none.
        screen.addToFormEnvironment(Symbol.valueOf("Button1$Click"), screen.lookup$Mnin$Mnform$Mnenvironment);
        // The handler's failure is caught, so dispatchEvent returns false and raises the alert
        // instead of throwing.
        assertFalse(screen.dispatchEvent(screen.Button1, "Button1", "Click", new Object[0]));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog delivers the button click through the main looper, so the looper is idled
        // before the check.
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
        // A cast in the frame's apply1, and a check in its match4.
        assertTrue(assertThrows(WrongType.class, () -> screen.onCreate.applyN(screen)).getMessage().startsWith("argument 1 "));
        // The number 4 is not a boolean, so argument 3 is rejected.
        assertTrue(assertThrows(WrongType.class, () -> screen.dispatchGenericEvent.applyN(screen, screen.Button1, 4, null)).getMessage().startsWith("argument 3 "));
        screen.send$Mnerror.applyN("lost");
        // sendError logs at error level under YAIL; the test checks only the message text.
        assertTrue(ShadowLog.getLogsForTag("YAIL").stream().anyMatch(log -> log.msg.equals("lost")));
    }
}
