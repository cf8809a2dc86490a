/*
 * Build-time driver (run by maven-antrun in generate-sources): passes the support-era AARs through
 * Jetifier, unpacks every AAR (classes.jar and libs/*.jar onto the class path, res/ and assets/ for
 * aapt), runs Debian's aapt over the app's and the libraries' resources into one resources apk with
 * R for the app and for the library packages whose R the bytecode uses, and writes Robolectric's
 * com/android/tools/test_config.properties.
 *
 * Arguments: project base directory, framework-res.apk.
 */

import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class AndroidBuild {

    /**
     * Absolute project base directory taken from the first argument; the manifest, res, assets and
     * target paths are all resolved against it.
     */
    static Path base;
    /**
     * Build output directory under base; AARs are read from its aar/main and aar/test folders, and
     * unpacked classes go to its classes and test-classes folders.
     */
    static Path target;
    /**
     * Package names read from the manifests of main-scope AARs; a TreeSet keeps them sorted and
     * free of duplicates, so the extra-packages list comes out in the same order on every run.
     */
    static final Set<String> libraryPackages = new TreeSet<>();
    /**
     * Dotted package names whose R inner classes are referenced from main-scope class files,
     * filled by scanRUses.
     */
    static final Set<String> usedRPackages = new TreeSet<>();
    /**
     * Matches a slash-separated internal class name of at least two lowercase segments followed by
     * /R$ and a lowercase inner class, e.g. "androidx/appcompat/R$id" captures
     * "androidx/appcompat"; a one-segment package such as "foo/R$id" does not match.
     */
    static final Pattern R_USE = Pattern.compile("([a-z][a-z0-9_]*(?:/[a-z][a-z0-9_]*)+)/R\\$[a-z]+");

    /**
     * Expects the project base directory and the framework resource apk path; a missing framework
     * file ends the process with status 1 before anything is written.
     */
    public static void main(String[] args) throws Exception {
        base = Path.of(args[0]).toAbsolutePath();
        target = base.resolve("target");
        Path frameworkRes = Path.of(args[1]);
        if (!Files.exists(frameworkRes)) {
            fail("missing " + frameworkRes + ": apt-get install -y aapt android-framework-res");
        }
        Path work = target.resolve("android");
        Path jetified = work.resolve("jetified");
        Files.createDirectories(jetified);

        List<Path> resDirs = new ArrayList<>();
        List<Path> assetDirs = new ArrayList<>();
        Processor processor = null;
        // Main is handled before test so that a test AAR can be skipped when main already has one
        // of the same name; the Jetifier processor is shared across both passes.
        for (String scope : new String[] {"main", "test"}) {
            Path dir = target.resolve("aar").resolve(scope);
            if (!Files.isDirectory(dir)) {
                continue;
            }
            // Unpacked jar contents land in the same folder as the scope's compiled classes, which
            // puts them on that scope's class path.
            Path classes = target.resolve(scope.equals("main") ? "classes" : "test-classes");
            Files.createDirectories(classes);
            List<Path> aars;
            try (Stream<Path> s = Files.list(dir)) {
                // Sorting fixes the AAR order, which in turn fixes the order of the -S and -A
                // arguments passed to aapt.
                aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().toList();
            }
            for (Path aar : aars) {
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                boolean main = scope.equals("main");
                // A test AAR that also sits in aar/main has already had its classes and resources
                // unpacked by the main pass.
                if (!main && Files.exists(target.resolve("aar/main").resolve(aar.getFileName()))) {
                    continue;
                }
                // Only main-scope AARs outside the androidx and material namespaces are checked,
                // and only those whose classes or XML mention support classes are rewritten; the
                // output keeps the file name under jetified and replaces aar for the rest of this
                // iteration.
                if (main && !name.startsWith("androidx.") && !name.startsWith("com.google.android.material")
                        && usesSupportLibrary(aar)) {
                    if (processor == null) {
                        processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                                false, false, true, false, true, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
                    }
                    Path out = jetified.resolve(aar.getFileName());
                    processor.transform2(Set.of(new FileMapping(aar.toFile(), out.toFile())), true, false);
                    aar = out;
                }
                // Folders are keyed by the AAR file name without its extension, e.g. "foo-1.0.aar"
                // unpacks its resources to android/res/foo-1.0.
                Path res = work.resolve("res").resolve(name);
                Path assets = work.resolve("assets").resolve(name);
                unpack(aar, classes, res, assets, main);
                // The res folder is created only when the AAR had files under res/, and only then
                // is it rewritten for aapt and queued as a resource directory.
                if (Files.isDirectory(res)) {
                    fixResources(res);
                    resDirs.add(res);
                }
                if (Files.isDirectory(assets)) {
                    assetDirs.add(assets);
                }
            }
            // Runs after every main AAR is unpacked, so the scan covers the library classes now in
            // target/classes as well as whatever else that folder holds.
            if (scope.equals("main")) {
                scanRUses(classes);
            }
        }

        Path rDir = work.resolve("r");
        Path apk = work.resolve("resources.ap_");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        // -f overwrites an existing apk, -m writes R.java into package subfolders of -J,
        // --auto-add-overlay lets later resource directories add new resources, -I links against
        // the framework apk, and --max-res-version 29 drops resource folders qualified above v29.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--max-res-version", "29", "-M", manifest.toString(), "-I", frameworkRes.toString(),
                "-J", rDir.toString(), "-F", apk.toString()));
        Path appRes = base.resolve("src/main/res");
        // The app's own resources go first; aapt gives the first matching -S directory precedence,
        // so app resources override library ones with the same name, and app assets likewise
        // precede library assets.
        if (Files.isDirectory(appRes)) {
            cmd.add("-S");
            cmd.add(appRes.toString());
        }
        for (Path res : resDirs) {
            cmd.add("-S");
            cmd.add(res.toString());
        }
        Path appAssets = base.resolve("src/main/assets");
        if (Files.isDirectory(appAssets)) {
            cmd.add("-A");
            cmd.add(appAssets.toString());
        }
        for (Path assets : assetDirs) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        // R classes are requested only for library packages the bytecode references, e.g. a use of
        // androidx/core/R$drawable plus an AAR declaring androidx.core yields androidx.core;
        // android and the two packages named below are never requested.
        Set<String> extra = new TreeSet<>(usedRPackages);
        extra.retainAll(libraryPackages);
        extra.remove("android");
        extra.remove("com.uploadcare.android.library");
        extra.remove("com.pridelor.estore.android");
        // aapt takes the extra packages as one colon-separated argument.
        if (!extra.isEmpty()) {
            cmd.add("--extra-packages");
            cmd.add(String.join(":", extra));
        }
        // Written even when empty, so the file always reflects this run's list.
        Files.writeString(work.resolve("extra-packages.txt"), String.join(":", extra));
        // Emptying the R folder first keeps R sources of packages no longer on the list out of the
        // build.
        deleteTree(rDir);
        Files.createDirectories(rDir);
        // Stderr is merged into stdout and read to the end before waitFor, so the child cannot
        // stall on a full pipe and all its messages reach the failure text.
        Process aapt = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String output = new String(aapt.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (aapt.waitFor() != 0) {
            fail("aapt failed:\n" + output);
        }

        // Robolectric reads this file from the test class path; the three keys point it at the
        // resources apk, the manifest and the package whose R it uses.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_resource_apk=" + apk + "\n"
                + "android_merged_manifest=" + manifest + "\n"
                + "android_custom_package=com.pridelor.estore.android\n");
    }

    /**
     * Prints to stderr and exits with status 1; System.exit does not return, so code after a call
     * never runs.
     */
    static void fail(String message) {
        System.err.println(message);
        System.exit(1);
    }

    /**
     * Opens the AAR as a zip, reads every class inside each embedded jar and every XML entry, and
     * returns true at the first mention of the support namespace; false when none is found.
     */
    static boolean usesSupportLibrary(Path aar) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry entry : zip.stream().toList()) {
                String n = entry.getName();
                if (n.endsWith(".jar")) {
                    try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(entry))) {
                        ZipEntry e;
                        while ((e = jar.getNextEntry()) != null) {
                            if (e.getName().endsWith(".class") && mentionsSupport(jar.readAllBytes())) {
                                return true;
                            }
                        }
                    }
                } else if (n.endsWith(".xml") && mentionsSupport(zip.getInputStream(entry).readAllBytes())) {
                    return true;
                }
            }
        }
        return false;
    }

    static boolean mentionsSupport(byte[] bytes) {
        // ISO-8859-1 maps each byte to one char, so ASCII text inside binary class files can be
        // searched without decode errors; the slash form matches bytecode names and the dot form
        // matches XML.
        String s = new String(bytes, StandardCharsets.ISO_8859_1);
        return s.contains("android/support/") || s.contains("android.support.");
    }

    static void unpack(Path aar, Path classes, Path res, Path assets, boolean main) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry entry : zip.stream().toList()) {
                String n = entry.getName();
                if (entry.isDirectory()) {
                    continue;
                }
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    unzipJar(zip.getInputStream(entry), classes);
                } else if (n.startsWith("res/")) {
                    copy(zip.getInputStream(entry), res.resolve(n.substring(4)));
                } else if (n.startsWith("assets/")) {
                    copy(zip.getInputStream(entry), assets.resolve(n.substring(7)));
                } else if (n.equals("AndroidManifest.xml") && main) {
                    String xml = new String(zip.getInputStream(entry).readAllBytes(), StandardCharsets.UTF_8);
                    // Only the first package attribute in the manifest is taken.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(xml);
                    if (m.find()) {
                        libraryPackages.add(m.group(1));
                    }
                }
            }
        }
    }

    static void unzipJar(InputStream in, Path classes) throws IOException {
        try (ZipInputStream jar = new ZipInputStream(in)) {
            ZipEntry e;
            while ((e = jar.getNextEntry()) != null) {
                // META-INF entries are left out so jar manifests and signature files are not
                // merged into the class folder.
                if (!e.isDirectory() && !e.getName().startsWith("META-INF/")) {
                    copy(jar, classes.resolve(e.getName()));
                }
            }
        }
    }

    /**
     * Creates parent folders and writes the whole stream, replacing any existing file; given a
     * ZipInputStream it reads only the current entry.
     */
    static void copy(InputStream in, Path to) throws IOException {
        Files.createDirectories(to.getParent());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        Files.write(to, out.toByteArray());
    }

    /** Rewrites AAPT2-era forms that Debian's aapt1 cannot read. */
    static void fixResources(Path res) throws IOException {
        // Every XML file under the folder is checked, and only files whose text changed are
        // written back.
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(p -> p.toString().endsWith(".xml")).toList();
        }
        for (Path f : files) {
            String xml = Files.readString(f, StandardCharsets.UTF_8);
            String fixed = xml;
            // Folders named values or values-* hold value resources; all others hold layouts and
            // similar files.
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            if (values) {
                // e.g. <id name="x"/> becomes <item type="id" name="x"/>.
                fixed = fixed.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                // Strips format from attr tags that name an android: attribute, e.g. <attr
                // name="android:textColor" format="color"/> becomes <attr
                // name="android:textColor"/>; each match ends at the tag's first '>'.
                Matcher attr = Pattern.compile("<attr [^>]*name=\"android:[^>]*>").matcher(fixed);
                StringBuilder sb = new StringBuilder();
                while (attr.find()) {
                    // quoteReplacement keeps any $ or backslash in the tag literal.
                    attr.appendReplacement(sb, Matcher.quoteReplacement(
                            attr.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
                }
                attr.appendTail(sb);
                fixed = sb.toString();
                // e.g. <dimen name="w">50%</dimen> becomes <item type="dimen" format="fraction"
                // name="w">50%</item>.
                fixed = fixed.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+)%</dimen>",
                        "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2%</item>");
            } else {
                // Turns each id reference into an id declaration, so aapt creates ids that no
                // values file declares.
                fixed = fixed.replace("=\"@id/", "=\"@+id/");
            }
            if (!fixed.equals(xml)) {
                Files.writeString(f, fixed, StandardCharsets.UTF_8);
            }
        }
    }

    /**
     * Decodes each class file as ISO-8859-1 and adds every R_USE match in dotted form; repeated
     * matches collapse in the set.
     */
    static void scanRUses(Path classes) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(classes)) {
            files = s.filter(p -> p.toString().endsWith(".class")).toList();
        }
        for (Path f : files) {
            Matcher m = R_USE.matcher(new String(Files.readAllBytes(f), StandardCharsets.ISO_8859_1));
            while (m.find()) {
                usedRPackages.add(m.group(1).replace('/', '.'));
            }
        }
    }

    /**
     * Reverse path order puts children before their parents, so each folder is already empty when
     * it is deleted; a missing folder is a no-op.
     */
    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) {
            return;
        }
        try (Stream<Path> s = Files.walk(dir)) {
            for (File f : s.sorted((a, b) -> b.compareTo(a)).map(Path::toFile).toList()) {
                f.delete();
            }
        }
    }
}
