/*
 * The app's start on these machines (not a test): runs the launcher activity from the manifest
 * under Robolectric, its host here, then each screen the app opens, and prints what each screen
 * shows. Commands come on stdin, one a line:
 *   type <id> <text>     sets a field's text        click <id or shown text>   taps a view
 *   pick <hour> <minute> sets and confirms the open time picker
 *   wait <seconds>       lets that much time pass   show   shows the screen again   quit
 *   open <Activity> [key=value ...]  starts one of the app's screens, as the host would
 */
package com.zq.idel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /**
     * Stack of live screens, oldest first. The last one is the top, which commands act on and show
     * prints.
     */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    /**
     * Last toast text seen, so a toast is printed once and not on every settle.
     */
    private String lastToast;

    @Test
    public void run() throws Exception {
        System.out.println();
        Context app = RuntimeEnvironment.getApplication();
        // Starts the app as a launcher would, from the manifest's launch intent for this package.
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Two seconds on the app's clock let the first screen's startup work, such as a delayed
        // move on, happen before any command is read.
        pass(2);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        // The loop ends once every screen has finished or stdin runs out.
        while (!screens.isEmpty() && (line = in.readLine()) != null) {
            // The line is split into at most three parts, so the text after a type id keeps its
            // spaces.
            String[] words = line.trim().split(" ", 3);
            System.out.println("> " + line.trim());
            if (words[0].equals("quit")) return;
            try {
                // A failing command is printed, and the loop goes on with the next line.
                command(words, line.trim());
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
            // Each command is followed by a settle, so its toasts and any screens it starts are
            // printed.
            settle();
        }
    }

    private void command(String[] words, String line) throws Exception {
        if (words[0].equals("wait")) {
            pass(Double.parseDouble(words[1]));
        } else if (words[0].equals("type")) {
            ((TextView) find(words[1])).setText(words[2]);
        } else if (words[0].equals("click")) {
            // The target is everything after the six characters of "click ", so shown text with
            // spaces still matches.
            View view = find(line.substring(6));
            // A tap lands on the nearest view that takes clicks.
            while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
            view.performClick();
        } else if (words[0].equals("pick")) {
            TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
            dialog.updateTime(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
            // Confirming with the positive button runs the screen's own time listener.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else if (words[0].equals("open")) {
            // As the host's activity manager would: one of the app's registered screens, string extras.
            String[] parts = line.split(" ");
            // Only activities in this package can be named. They are checked against the manifest
            // below.
            Intent intent = new Intent().setClassName(top(), "com.zq.idel.ui.main.activity." + parts[1]);
            if (intent.resolveActivityInfo(top().getPackageManager(), 0) == null) {
                throw new IllegalArgumentException(parts[1] + " is not registered");
            }
            for (int i = 2; i < parts.length; i++) {
                // Each extra is split at its first '=', so a value may itself hold '='; name=a=b
                // gives name the value "a=b". Every extra is a string.
                intent.putExtra(parts[i].substring(0, parts[i].indexOf('=')), parts[i].substring(parts[i].indexOf('=') + 1));
            }
            open(intent);
        } else if (words[0].equals("show")) {
            show();
        } else {
            System.out.println("commands: type <id> <text>, click <id or text>, pick <h> <m>, wait <s>, show, open <Activity> [key=value ...], quit");
        }
    }

    private Activity top() {
        return screens.get(screens.size() - 1).get();
    }

    private void open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start and resume before it is printed.
        screens.add(Robolectric.buildActivity(type, intent).setup());
        show();
    }

    /** Lets the given time pass on the app's clock, with real time for its network answers. */
    private void pass(double seconds) throws Exception {
        // Ten steps per second, each moving the app's clock 100 ms with 50 ms of real sleep for
        // background requests. wait 1.5 runs 15 steps, and the loop stops early once no screen is
        // left.
        for (int i = 0; i < seconds * 10 && !screens.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            settle();
        }
    }

    /** Runs what is due, reports toasts, opens started screens and drops finished ones. */
    private void settle() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) System.out.println("toast: " + toast);
        lastToast = toast;
        // Every screen is checked, not only the top. The size is read on each turn, so screens
        // opened here are checked too.
        for (int i = 0; i < screens.size(); i++) {
            Intent started = shadowOf(screens.get(i).get()).getNextStartedActivity();
            if (started == null) continue;
            // A chooser is only reported, with the shared action, type and stream. It is not
            // opened as a screen.
            if (Intent.ACTION_CHOOSER.equals(started.getAction())) {
                Intent shared = started.getParcelableExtra(Intent.EXTRA_INTENT);
                System.out.println("chooser: " + shared.getAction() + " " + shared.getType() + " "
                        + shared.getParcelableExtra(Intent.EXTRA_STREAM));
            } else {
                open(started);
            }
        }
        boolean topFinished = false;
        // Walking backwards keeps the indices still to visit valid after a removal.
        for (int i = screens.size() - 1; i >= 0; i--) {
            if (screens.get(i).get().isFinishing()) {
                System.out.println("finished: " + screens.get(i).get().getClass().getSimpleName());
                topFinished |= i == screens.size() - 1;
                // Runs the rest of the lifecycle, so the finished screen is torn down.
                screens.remove(i).pause().stop().destroy();
            }
        }
        // The screen is reprinted only when the top went; a finished screen lower down changes
        // nothing shown.
        if (topFinished && !screens.isEmpty()) show();
    }

    private void show() {
        System.out.println("== " + top().getClass().getSimpleName() + " ==");
        print(top().getWindow().getDecorView());
    }

    private void print(View view) {
        // A hidden view is skipped along with all its children.
        if (!view.isShown()) return;
        // A view with an id prints its resource name in brackets first; a view without one prints
        // bare.
        String id = view.getId() > 0 ? "[" + top().getResources().getResourceEntryName(view.getId()) + "] " : "";
        if (view instanceof WebView) {
            System.out.println(id + "page: " + ((WebView) view).getUrl());
        } else if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text prints its hint in parentheses instead, and prints nothing when it has
            // neither.
            if (text.length() > 0) System.out.println(id + text.getText());
            else if (text.getHint() != null) System.out.println(id + "(" + text.getHint() + ")");
        } else if (view instanceof ImageView && !id.isEmpty()) {
            System.out.println(id + "(image)");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }

    private View find(String idOrText) {
        View root = top().getWindow().getDecorView();
        // getIdentifier gives 0 for an unknown name, which sends the lookup on to shown text.
        int id = top().getResources().getIdentifier(idOrText, "id", top().getPackageName());
        View view = id != 0 ? root.findViewById(id) : null;
        if (view == null) {
            ArrayList<View> found = new ArrayList<>();
            // Matches views whose text contains the argument, ignoring case. The first match is
            // used.
            root.findViewsWithText(found, idOrText, View.FIND_VIEWS_WITH_TEXT);
            if (found.isEmpty()) throw new IllegalArgumentException("nothing shown as " + idOrText);
            view = found.get(0);
        }
        return view;
    }
}
