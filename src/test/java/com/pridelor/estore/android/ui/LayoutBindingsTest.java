/*
 * Builds one parameterized Robolectric case per generated *_ViewBinding.java under the main source
 * tree, then one per layout file that no binding case already claimed. For a binding, the layout
 * comes from a regex scan of its target class's source, found through the binding's file name.
 * Each case inflates its layout into a FrameLayout under the app theme. When a binding is named,
 * the test then builds it with a bare instance of the target and that FrameLayout, so the
 * binding's own view lookups and casts do the checking. A case whose layout could not be found
 * fails at its first assertion.
 */
package com.pridelor.estore.android.ui;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.pridelor.estore.android.R;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each checked-in X_ViewBinding against the layout its target shows (found in the target's
 * source: setContentView / inflate / getLayoutRes), then each other layout inflated alone, all
 * with the app's theme. A missing view or one of the wrong type makes the binding throw.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class LayoutBindingsTest {

    private static final Path SRC = Paths.get("src/main/java");
    /**
     * Group 1 is the layout name after "setContentView(", after "inflate(" plus anything up to the
     * next semicolon, or after "return ". The lookbehind drops a qualified reference such as
     * android.R.layout.x. For example, "inflate(R.layout.item_brand, parent, false)" yields
     * item_brand.
     */
    private static final Pattern LAYOUT = Pattern.compile(
            "(?:setContentView\\(|inflate\\([^;]*?|return\\s+)(?<![\\w.])R\\.layout\\.(\\w+)");
    /**
     * Matches a line that starts with optional modifiers and then "class Name", with Name in group
     * 1; interface and enum declarations are not matched.
     */
    private static final Pattern CLASS = Pattern.compile(
            "(?m)^\\s*(?:(?:public|private|protected|static|final|abstract)\\s+)*class\\s+(\\w+)");
    /** Bindings whose target the app never creates, so no layout is ever bound to them. */
    private static final Set<String> NEVER_SHOWN = Set.of("EcardRedeemCompleteActivity$ProductItem$ViewHolder");

    /**
     * Null when the target's source shows no layout; inflatesAndBinds then fails on it.
     */
    private final String layout;
    /**
     * Binary class name of the binding with '$' kept for nested targets, or null for a layout-only
     * case.
     */
    private final String binding;

    /**
     * The name argument is only read by the runner, which uses it as the case's display name
     * ("{0}").
     */
    public LayoutBindingsTest(String name, String layout, String binding) {
        this.layout = layout;
        this.binding = binding;
    }

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> cases() throws IOException {
        List<Object[]> cases = new ArrayList<>();
        // Layouts already covered by a binding case, so the second loop skips them; TreeSet keeps
        // lookups simple and order stable.
        Set<String> bound = new TreeSet<>();
        List<Path> files;
        try (Stream<Path> walk = Files.walk(SRC)) {
            // Sorting keeps the case order the same from run to run, whatever order the file walk
            // returns.
            files = walk.filter(p -> p.toString().endsWith("_ViewBinding.java")).sorted().collect(Collectors.toList());
        }
        for (Path file : files) {
            String name = file.getFileName().toString().replace("_ViewBinding.java", "");
            if (NEVER_SHOWN.contains(name)) {
                continue;
            }
            // For "A$ProductItem$ViewHolder" the chain is [A, ProductItem, ViewHolder]; trailing
            // ViewHolder parts are skipped, so owner ends at 1 and ProductItem is searched. The
            // loop never goes below 0, so a top-level class always has an owner.
            String[] chain = name.split("\\$");
            int owner = chain.length - 1;
            while (owner > 0 && chain[owner].equals("ViewHolder")) {
                owner--;
            }
            // Every nested class lives in its top-level class's file, which sits beside the
            // binding file.
            String layout = layoutOf(file.resolveSibling(chain[0] + ".java"), chain[owner]);
            // Turns the path relative to src/main/java into the binary name, e.g.
            // ui/Foo$Bar_ViewBinding.java becomes ui.Foo$Bar_ViewBinding, which Class.forName
            // accepts.
            String type = SRC.relativize(file).toString().replace(File.separatorChar, '.').replace(".java", "");
            // A null layout still adds a case, shown as "X <- null", so the gap surfaces as a
            // failure instead of being skipped.
            cases.add(new Object[] {name + " <- " + layout, layout, type});
            if (layout != null) {
                bound.add(layout);
            }
        }
        // The layout directory must exist: listFiles returns null otherwise, and List.of rejects a
        // null array.
        for (File file : new TreeSet<>(List.of(new File("src/main/res/layout").listFiles()))) {
            String layout = file.getName().replace(".xml", "");
            if (!bound.contains(layout)) {
                // A null binding makes the test stop after inflation.
                cases.add(new Object[] {layout, layout, null});
            }
        }
        return cases;
    }

    /** The first layout the named class shows, looked for in its own part of the source. */
    private static String layoutOf(Path source, String className) throws IOException {
        // Reads the whole file with the platform's default charset.
        String text = new String(Files.readAllBytes(source));
        Matcher classes = CLASS.matcher(text);
        int start = -1;
        int end = text.length();
        // The search starts at the first declaration named className and ends at the next class
        // declaration of any kind, nested or sibling. If the name never matches, end stays at the
        // file's length but is unused.
        while (classes.find()) {
            if (start >= 0) {
                end = classes.start();
                break;
            }
            if (classes.group(1).equals(className)) {
                start = classes.start();
            }
        }
        if (start < 0) {
            return null;
        }
        // The layout is looked for first only in the text between the class and the next
        // declaration.
        Matcher m = LAYOUT.matcher(text).region(start, end);
        if (m.find()) {
            return m.group(1);
        }
        // If nothing matched there, for example because a nested class is declared before the
        // layout call, the search continues to the end of the file. The result may then come from
        // a class declared later.
        m.region(start, text.length());
        return m.find() ? m.group(1) : null;
    }

    @Test
    public void inflatesAndBinds() throws Exception {
        assertNotNull("no layout found in the target's source", layout);
        // The theme wrapper lets theme attributes in the layouts resolve as they do in the app.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // getIdentifier returns 0 when no layout of that name exists, which the next assertion
        // reports.
        int id = context.getResources().getIdentifier(layout, "layout", context.getPackageName());
        assertNotEquals("no layout " + layout, 0, id);
        FrameLayout parent = new FrameLayout(context);
        // Inflating into the parent, attached, makes the parent the root the binding searches for
        // its views.
        LayoutInflater.from(context).inflate(id, parent, true);
        if (binding == null) {
            return;
        }
        // The first public constructor taking (anything, View) is used; its first parameter type
        // is the target to allocate.
        for (Constructor<?> constructor : Class.forName(binding).getConstructors()) {
            Class<?>[] params = constructor.getParameterTypes();
            if (params.length == 2 && params[1] == View.class) {
                try {
                    constructor.newInstance(allocate(params[0]), parent);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflection wrapper so the binding's own error, such as a missing
                    // or mistyped view, is what the test reports.
                    throw (Exception) e.getCause();
                }
                return;
            }
        }
        throw new AssertionError("no (target, View) constructor in " + binding);
    }

    /** The binding's target, made without running its constructor or lifecycle. */
    private static Object allocate(Class<?> type) throws Exception {
        // Reaches the JDK's theUnsafe instance by reflection; allocateInstance returns an object
        // whose fields hold defaults, which the binding can then assign.
        Class<?> unsafeType = Class.forName("sun.misc.Unsafe");
        Field field = unsafeType.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        Object unsafe = field.get(null);
        return unsafeType.getMethod("allocateInstance", Class.class).invoke(unsafe, type);
    }
}
