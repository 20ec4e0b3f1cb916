/*
 * Drives the app's activities under Robolectric as a user would. Each action finds a view by its
 * resource id name, first in the top activity's showing dialog and then in the activity, acts on
 * it and calls settle. settle alternates idling the main looper with follow. follow pushes
 * activities the top one started onto the stack list of controllers and pops finished ones,
 * handing their results back to the starter.
 */
package stubs.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Adapter;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.lzy.okgo.OkGo;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Stand-in for the phone (not a real device): keeps the app's activity stack under Robolectric,
 * starts the activities the app asks for, hands results back, and taps, types and picks by view id
 * name. Every action ends with {@link #settle()}: the main looper runs until no request is pending.
 */
public class Phone {
    static final String PKG = "com.lanvalor.cargologisticsltmsdriver";

    /** One started screen: its controller, who asked for it and with which request code. */
    private static class Entry {
        final ActivityController<? extends Activity> c;
        final Activity from;
        final Intent intent;
        final int requestCode;

        Entry(ActivityController<? extends Activity> c, Activity from, Intent intent, int requestCode) {
            this.c = c; this.from = from; this.intent = intent; this.requestCode = requestCode;
        }
    }

    private final List<Entry> stack = new ArrayList<>();

    /** Starts the launcher activity (MainActivity) with the app's Application, then settles. */
    public static Phone start() {
        Phone p = new Phone();
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(PKG);
        if (launch == null) launch = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(PKG, PKG + ".Main.MainActivity"));
        p.push(launch, null, -1);
        p.settle();
        return p;
    }

    /** Starts an activity by class name ("User.BusAddActivity" or full name) with string extras. */
    public Phone open(String activityClassName, Map<String, String> extras) {
        String name = activityClassName.startsWith(PKG + ".") ? activityClassName : PKG + "." + activityClassName;
        Intent intent = new Intent().setComponent(new ComponentName(PKG, name));
        if (extras != null) for (Map.Entry<String, String> e : extras.entrySet()) intent.putExtra(e.getKey(), e.getValue());
        push(intent, null, -1);
        settle();
        return this;
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).c.get();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T view(String id) {
        Dialog d = dialog();
        View v = d == null ? null : find(d.getWindow().getDecorView(), id);
        if (v == null) v = find(current().getWindow().getDecorView(), id);
        if (v == null) throw new IllegalArgumentException("no view " + id + " on " + current().getClass().getSimpleName());
        return (T) v;
    }

    public Phone type(String id, String text) {
        View v = shown(id);
        if (!(v instanceof EditText)) throw new IllegalArgumentException(id + " is not a text field");
        ((EditText) v).setText(text);
        settle();
        return this;
    }

    /** Clicks the view (a CheckBox or RadioButton toggles). */
    public Phone tap(String id) {
        View v = shown(id);
        // A real touch on a disabled view does nothing; here it throws instead, and shown() throws
        // for a view that is not shown.
        if (!v.isEnabled()) throw new IllegalStateException(id + " is disabled");
        v.performClick();
        settle();
        return this;
    }

    /** Back key: cancels a showing dialog, else the top activity's onBackPressed. */
    public Phone back() {
        Dialog d = dialog();
        if (d != null) {
            d.onBackPressed();
        } else {
            current().onBackPressed();
        }
        settle();
        return this;
    }

    /** Picks in the showing dialog (number pickers, in order, then "确定"; or list row n[0]), else in the screen's list, else the bottom bar's tab n[0]. */
    public Phone pick(int... n) {
        Dialog d = dialog();
        View root = d != null ? d.getWindow().getDecorView() : current().getWindow().getDecorView();
        List<NumberPicker> pickers = all(root, NumberPicker.class);
        if (d != null && !pickers.isEmpty()) {
            for (int i = 0; i < n.length && i < pickers.size(); i++) {
                NumberPicker np = all(root, NumberPicker.class).get(i);
                int old = np.getValue();
                np.setValue(n[i]);
                // NumberPicker.setValue does not call the value-change listener the way a user's
                // scroll does, so the private listener field is read by reflection and called by
                // hand; if it cannot be read, this is skipped.
                NumberPicker.OnValueChangeListener l = field(np, "mOnValueChangeListener");
                if (l != null) l.onValueChange(np, old, np.getValue());
                idle();
            }
            clickOk(root);
        } else {
            List<ListView> lists = all(root, ListView.class);
            List<BottomNavigationBar> bars = all(root, BottomNavigationBar.class);
            if (lists.isEmpty() && !bars.isEmpty()) {
                bars.get(0).selectTab(n[0]);
                settle();
                return this;
            }
            if (lists.isEmpty()) throw new IllegalStateException("nothing to pick from");
            ListView lv = lists.get(0);
            int pos = n[0];
            View row = lv.getChildAt(pos - lv.getFirstVisiblePosition());
            if (row == null) row = lv.getAdapter().getView(pos, null, lv);
            lv.performItemClick(row, pos, lv.getAdapter().getItemId(pos));
        }
        settle();
        return this;
    }

    /** Sets the date picker of the showing dialog to yyyy-MM-dd and taps "确定". */
    public Phone date(String ymd) {
        Dialog d = dialog();
        List<DatePicker> pickers = d == null ? new ArrayList<DatePicker>() : all(d.getWindow().getDecorView(), DatePicker.class);
        if (pickers.isEmpty()) throw new IllegalStateException("no date picker showing");
        String[] p = ymd.trim().split("-");
        pickers.get(0).updateDate(Integer.parseInt(p[0]), Integer.parseInt(p[1]) - 1, Integer.parseInt(p[2]));
        idle();
        clickOk(d.getWindow().getDecorView());
        settle();
        return this;
    }

    /** Puts a picture file into the phone's Pictures folder (where the image picker looks). */
    public Phone photo(File f) {
        try {
            // No camera is involved: the file is only copied into the public Pictures folder under
            // its own name, replacing any file already there.
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            dir.mkdirs();
            Files.copy(f.toPath(), new File(dir, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot copy " + f + ": " + e);
        }
        settle();
        return this;
    }

    public String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The current screen as text: activity, title, shown views with ids, the showing dialog, the latest toast. */
    public String screen() {
        Activity a = current();
        StringBuilder sb = new StringBuilder();
        for (Entry e : stack) sb.append(sb.length() == 0 ? "== " : " > ").append(e.c.get().getClass().getSimpleName());
        sb.append(a == null ? "== (no activity)\n" : "  \"" + a.getTitle() + "\"\n");
        if (a != null) describe(a.getWindow().getDecorView(), false, sb);
        Dialog d = dialog();
        if (d != null) {
            CharSequence title = shadowOf(d).getTitle();
            sb.append("-- dialog ").append(title == null ? "" : title).append('\n');
            describe(d.getWindow().getDecorView(), true, sb);
        }
        sb.append("-- toast: ").append(lastToast());
        return sb.toString();
    }

    /** Runs the main looper until no request is pending (10 s at most), then follows starts and finishes. */
    public void settle() {
        do {
            long end = System.currentTimeMillis() + 10000;
            int quiet = 0;
            while (quiet < 5 && System.currentTimeMillis() < end) {
                idle();
                // Counts as quiet only when OkGo has no pending request and the looper is idle,
                // five checks in a row. After 10 s the round ends anyway, so a hanging request is
                // waited on at most that long per round.
                quiet = OkGo.pendingCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            }
        } while (follow());
    }

    private void idle() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens started activities and closes finishing ones; true when the stack changed. */
    private boolean follow() {
        boolean changed = false;
        Activity top = current();
        List<IntentForResult> started = new ArrayList<>();
        for (IntentForResult r; top != null && (r = shadowOf(top).getNextStartedActivityForResult()) != null; ) started.add(0, r);
        for (IntentForResult r : started) {
            // An intent with no component, such as one meant for another app, is only printed and
            // skipped, whereas a real phone resolves it through the system or the start fails.
            if (r.intent.getComponent() == null) {
                System.out.println("(phone: no app for " + r.intent + ")");
                continue;
            }
            push(r.intent, top, r.requestCode);
            changed = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry e = stack.get(i);
            if (!e.c.get().isFinishing()) continue;
            boolean wasTop = i == stack.size() - 1;
            stack.remove(i);
            if (wasTop) e.c.pause();
            Entry below = wasTop && !stack.isEmpty() ? stack.get(stack.size() - 1) : null;
            if (below != null) below.c.restart();
            if (e.requestCode >= 0 && e.from != null && !e.from.isDestroyed()) {
                shadowOf(e.from).receiveResult(e.intent, shadowOf(e.c.get()).getResultCode(), shadowOf(e.c.get()).getResultIntent());
            }
            if (below != null) below.c.resume();
            if (wasTop) e.c.stop();
            e.c.destroy();
            changed = true;
            i = stack.size();
        }
        return changed;
    }

    private void push(Intent intent, Activity from, int requestCode) {
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("no activity " + intent.getComponent().getClassName());
        }
        Entry below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null) below.c.pause();
        stack.add(new Entry(Robolectric.buildActivity(cls, intent).setup(), from, intent, requestCode));
        if (below != null) below.c.stop();
    }

    private View shown(String id) {
        View v = view(id);
        if (!v.isShown()) throw new IllegalStateException(id + " is not shown");
        return v;
    }

    /** The showing dialog of the current activity, or null. */
    private Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            Context c = d.getContext();
            while (!(c instanceof Activity) && c instanceof ContextWrapper && ((ContextWrapper) c).getBaseContext() != c) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            if (d.isShowing() && (!(c instanceof Activity) || c == current())) return d;
        }
        return null;
    }

    private View find(View root, String name) {
        int id = root.getResources().getIdentifier(name, "id", PKG);
        if (id == 0) id = root.getResources().getIdentifier(name, "id", "android");
        return id == 0 ? null : root.findViewById(id);
    }

    private void clickOk(View root) {
        for (TextView t : all(root, TextView.class)) {
            if ("确定".contentEquals(t.getText()) && t.isShown()) {
                t.performClick();
                return;
            }
        }
        throw new IllegalStateException("no 确定 button");
    }

    private static <T extends View> List<T> all(View v, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(v)) out.add(type.cast(v));
        for (int i = 0; v instanceof ViewGroup && !(v instanceof NumberPicker) && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(all(((ViewGroup) v).getChildAt(i), type));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object o, String name) {
        try {
            Field f = NumberPicker.class.getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(o);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** Appends one line per shown view with an id (and, in a dialog, every text); lists and pickers as one entry, a web view as its URL. */
    private void describe(View v, boolean dialog, StringBuilder sb) {
        if (!v.isShown()) return;
        String name = null;
        if (v.getId() != View.NO_ID) {
            try {
                name = v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException e) {
                name = "#" + v.getId();
            }
        }
        String what = null;
        boolean leaf = v instanceof NumberPicker || v instanceof DatePicker || v instanceof ListView || v instanceof WebView;
        if (v instanceof WebView) {
            what = " " + ((WebView) v).getUrl();
        } else if (v instanceof NumberPicker) {
            NumberPicker np = (NumberPicker) v;
            String[] dv = np.getDisplayedValues();
            StringBuilder s = new StringBuilder();
            for (int i = np.getMinValue(); i <= np.getMaxValue(); i++) {
                String t = i + ":" + (dv != null && i - np.getMinValue() < dv.length ? dv[i - np.getMinValue()] : "");
                s.append(i == np.getValue() ? " [" + t + "]" : " " + t);
            }
            what = s.toString();
        } else if (v instanceof DatePicker) {
            DatePicker dp = (DatePicker) v;
            what = String.format(" %04d-%02d-%02d", dp.getYear(), dp.getMonth() + 1, dp.getDayOfMonth());
        } else if (v instanceof ListView) {
            Adapter ad = ((ListView) v).getAdapter();
            StringBuilder s = new StringBuilder();
            for (int i = 0; ad != null && i < ad.getCount(); i++) {
                s.append("\n      ").append(i).append(": ").append(texts(ad.getView(i, null, (ListView) v)));
            }
            what = s.length() == 0 ? " (empty)" : s.toString();
        } else if (v instanceof EditText) {
            EditText e = (EditText) v;
            what = e.length() > 0 ? q(e.getText()) : " (" + (e.getHint() == null ? "" : e.getHint()) + ")";
        } else if (v instanceof TextView) {
            what = q(((TextView) v).getText()) + (v instanceof CompoundButton ? ((CompoundButton) v).isChecked() ? "  [x]" : "  [ ]" : "");
            leaf = dialog && ((TextView) v).length() > 0;
        } else if (v instanceof ImageView) {
            what = ((ImageView) v).getDrawable() != null ? " (image)" : " (no image)";
        }
        boolean plainGroup = v instanceof ViewGroup && !leaf && !v.hasOnClickListeners();
        if ((name != null && !plainGroup) || (leaf && (dialog || v instanceof ListView))) {
            sb.append("  ").append(name == null ? "-" : name).append("  ").append(v.getClass().getSimpleName())
                    .append(what == null ? "" : " " + what).append('\n');
        }
        boolean inside = v instanceof ViewGroup && !(v instanceof NumberPicker || v instanceof DatePicker || v instanceof ListView);
        for (int i = 0; inside && i < ((ViewGroup) v).getChildCount(); i++) describe(((ViewGroup) v).getChildAt(i), dialog, sb);
    }

    private static String q(CharSequence s) {
        return " \"" + String.valueOf(s).replace('\n', ' ') + "\"";
    }

    private static String texts(View v) {
        StringBuilder s = new StringBuilder();
        for (TextView t : all(v, TextView.class)) s.append(s.length() > 0 ? " | " : "").append(t.getText());
        return s.toString();
    }
}
