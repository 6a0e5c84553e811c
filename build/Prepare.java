/*
 * Runs two steps in a fixed order: staging the Java sources, then linking the Android resources.
 * Staging reads an exclusion list, clears the staged and classes folders, and links every
 * remaining source file. Linking collects each unpacked library folder that has a manifest,
 * rewrites its res into a work folder, merges the manifests and assets, and runs aapt once over
 * all resource folders. The R.txt that aapt writes then feeds one generated R class per library
 * package, with that library's names and the linked values. A properties file under test-classes
 * then points the test runtime at the merged manifest, resource package and assets.
 */
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The app module's generate-sources step (run by Maven as `java build/Prepare.java <root> <target> <aars>`).
 * 1. Stages the sources that the build compiles into target/staged as links: every file under src/main/java
 *    except those that README.md lists under "First-commit files kept out of the build".
 * 2. Links the resources with Debian's aapt: src/main/res first, then each library's res/ (rewritten so that
 *    aapt v1 reads it), into R for cn.rendanix.app, an R per library package and the resource package that
 *    Robolectric loads, with the merged manifest and assets, and tells Robolectric where they are.
 */
public class Prepare {
    /**
     * Used in three ways: it replaces ${applicationId} in library manifests, it is skipped as a
     * library package so writeR never writes an R for it, and it is written as the custom package
     * in the test config.
     */
    static final String APP_PACKAGE = "cn.rendanix.app";
    /**
     * Passed to aapt with -I as the framework resources to link against; if the file is absent,
     * aapt fails and linkResources throws.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        // The three arguments are the project root, the build output folder and the folder of
        // unpacked libraries. Each is made absolute, so symlink targets and relativize results do
        // not depend on the working directory.
        Path root = Paths.get(args[0]).toAbsolutePath().normalize();
        Path target = Paths.get(args[1]).toAbsolutePath().normalize();
        Path aars = Paths.get(args[2]).toAbsolutePath().normalize();
        stageSources(root, target);
        linkResources(root, target, aars);
    }

    // ---- sources ----

    static List<String> excluded(Path root) throws IOException {
        // Only lines between the opening and closing build:excluded markers count, and only those
        // that start with a dash and a backquoted path. For example, a line reading -
        // `src/main/java/a/B.java` plus a note yields src/main/java/a/B.java.
        List<String> out = new ArrayList<>();
        boolean in = false;
        for (String line : Files.readAllLines(root.resolve("README.md"), StandardCharsets.UTF_8)) {
            // The marker lines themselves are skipped. If the closing marker is missing,
            // collecting goes on to the end of the file.
            if (line.contains("<!-- build:excluded -->")) { in = true; continue; }
            if (line.contains("<!-- /build:excluded -->")) { in = false; continue; }
            // Without MULTILINE, ^ matches only at the start of the line, so an indented bullet is
            // not taken.
            Matcher m = Pattern.compile("^- `([^`]+)`").matcher(line);
            if (in && m.find()) out.add(m.group(1));
        }
        String extra = System.getenv("PREPARE_EXTRA_EXCLUDES"); // a developer's trial list, one path a line
        // The extra list is read only when the variable names an existing file. Blank lines are
        // dropped and the other lines are trimmed.
        if (extra != null && Files.exists(Paths.get(extra))) {
            for (String line : Files.readAllLines(Paths.get(extra))) if (!line.isBlank()) out.add(line.trim());
        }
        return out;
    }

    static void stageSources(Path root, Path target) throws IOException {
        // The exclusions are read before anything in target is deleted, so a missing README.md
        // throws while the old output is still intact.
        List<String> excluded = excluded(root);
        Path src = root.resolve("src/main/java");
        Path staged = target.resolve("staged");
        // Files.walk does not follow symbolic links here, so clearing staged removes only the
        // links and never the sources they point to.
        deleteTree(staged);
        deleteTree(target.resolve("classes")); // no class of a file that is now kept out may linger
        List<Path> files;
        try (Stream<Path> s = Files.walk(src)) {
            // Only regular files are taken. Folders come back through createDirectories on each
            // link's parent, so an empty source folder is not recreated.
            files = s.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        int n = 0;
        for (Path f : files) {
            // The path is taken relative to root, not src, and backslashes become slashes, so it
            // compares directly with entries such as src/main/java/x/Y.java.
            String rel = root.relativize(f).toString().replace('\\', '/');
            boolean out = false;
            for (String e : excluded) {
                // An entry that ends in a slash drops every file below that folder by prefix; any
                // other entry must equal the whole path. For example, src/main/java/old/ drops
                // src/main/java/old/A.java, while src/main/java/old without the slash matches no
                // file.
                if (e.endsWith("/") ? rel.startsWith(e) : rel.equals(e)) { out = true; break; }
            }
            if (out) continue;
            // The link keeps the file's place below src/main/java, so staged mirrors the package
            // layout. Its target is the absolute source path.
            Path link = staged.resolve(src.relativize(f));
            Files.createDirectories(link.getParent());
            Files.createSymbolicLink(link, f);
            n++;
        }
        System.out.println("[prepare] staged " + n + " source files, " + (files.size() - n) + " kept out");
    }

    // ---- resources ----

    static class Aar {
        /**
         * One unpacked library folder. pkg is its manifest's package attribute, or null when there
         * is none; res and rtxt are expected paths that may not exist.
         */
        Path dir; String pkg; Path res; Path rtxt; Path manifest;
    }

    static void linkResources(Path root, Path target, Path aars) throws Exception {
        List<Aar> libs = new ArrayList<>();
        try (Stream<Path> s = Files.list(aars)) {
            // Sorting by folder name keeps the library order the same on every run. That order
            // decides which library's asset wins when two share a name.
            for (Path d : s.sorted().collect(Collectors.toList())) {
                Path man = d.resolve("AndroidManifest.xml");
                if (!Files.exists(man)) continue;
                Aar a = new Aar();
                a.dir = d;
                a.manifest = man;
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(man));
                // A library without a package attribute still adds its res, assets and manifest
                // entries, but it gets no R of its own.
                a.pkg = m.find() ? m.group(1) : null;
                a.res = d.resolve("res");
                a.rtxt = d.resolve("R.txt");
                libs.add(a);
            }
        }
        Path work = target.resolve("aapt");
        // The work folder is emptied on every run. copyRes depends on this, because its plain
        // Files.copy throws when the target file already exists.
        deleteTree(work);
        Files.createDirectories(work);

        // library res/ rewritten for aapt v1
        List<Path> resDirs = new ArrayList<>();
        Path appRes = root.resolve("src/main/res");
        // The app's own res is passed to aapt as it is, without rewriting. A project without it is
        // allowed.
        if (Files.isDirectory(appRes)) resDirs.add(appRes);
        for (Aar a : libs) {
            if (!Files.isDirectory(a.res)) continue;
            boolean any;
            // A res folder that holds no regular file, only empty subfolders, is not passed to
            // aapt.
            try (Stream<Path> s = Files.walk(a.res)) { any = s.anyMatch(Files::isRegularFile); }
            if (!any) continue;
            // Each library gets its own copy, named after its folder, so same-named resource files
            // from two libraries do not overwrite each other.
            Path out = work.resolve("res").resolve(a.dir.getFileName().toString());
            copyRes(a.res, out);
            resDirs.add(out);
        }

        // merged manifest: the app's, with the libraries' permissions and application children
        Path manifest = work.resolve("AndroidManifest.xml");
        Files.writeString(manifest, mergeManifest(read(root.resolve("src/main/AndroidManifest.xml")), libs));

        // merged assets
        Path assets = work.resolve("assets");
        Files.createDirectories(assets);
        // App assets are copied first, then each library's assets in sorted order, replacing what
        // is there. So for a name found in several places, the last library in that order wins.
        copyTree(root.resolve("src/main/assets"), assets);
        for (Aar a : libs) copyTree(a.dir.resolve("assets"), assets);

        Path gen = target.resolve("generated-sources/r");
        // Generated R sources are cleared, so an R for a library that is gone is not compiled.
        deleteTree(gen);
        Files.createDirectories(gen);
        Path apk = target.resolve("resources.ap_");
        // -m creates package folders under -J. --auto-add-overlay accepts resources that exist
        // only in later -S folders. --no-version-vectors stops aapt from adding versioned copies
        // of vector XML.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        cmd.addAll(List.of("-A", assets.toString(), "-I", FRAMEWORK, "-J", gen.toString(), "-F", apk.toString(),
                "--output-text-symbols", work.toString()));
        // aapt writes straight to this console. A non-zero exit stops the build before any R class
        // or test config is written.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // an R for each library package, with that library's symbols and the app's final values
        Map<String, String> values = new LinkedHashMap<>();
        Map<String, String> kinds = new LinkedHashMap<>();
        // Each line holds kind, type, name and value, split into at most four parts so that an
        // array value with spaces stays whole. For example, int[] styleable Foo { 0x7f010001,
        // 0x7f010002 } gives the key styleable/Foo, the kind int[] and the value in braces.
        // Shorter lines are skipped.
        for (String line : Files.readAllLines(work.resolve("R.txt"))) {
            String[] t = line.split(" ", 4);
            if (t.length < 4) continue;
            values.put(t[1] + "/" + t[2], t[3]);
            kinds.put(t[1] + "/" + t[2], t[0]);
        }
        Map<String, Set<String>> perPackage = new LinkedHashMap<>();
        for (Aar a : libs) {
            // Two libraries that share a package feed one symbol set, so a single R holds the
            // names of both.
            if (a.pkg == null || a.pkg.equals(APP_PACKAGE) || !Files.exists(a.rtxt)) continue;
            Set<String> syms = perPackage.computeIfAbsent(a.pkg, k -> new LinkedHashSet<>());
            for (String line : Files.readAllLines(a.rtxt)) {
                String[] t = line.split(" ", 4);
                // Only the type and name are taken from the library's R.txt; the values always
                // come from the linked R.txt read above.
                if (t.length >= 3) syms.add(t[1] + "/" + t[2]);
            }
        }
        for (Map.Entry<String, Set<String>> e : perPackage.entrySet()) {
            // A package whose R.txt lists no symbol gets no R file.
            if (e.getValue().isEmpty()) continue;
            writeR(gen, e.getKey(), e.getValue(), values, kinds);
        }

        // where Robolectric finds them (binary resources mode)
        Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        // The paths written are absolute, so the file holds only for this output folder.
        Files.writeString(cfg, "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_merged_assets=" + assets + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
        System.out.println("[prepare] linked " + resDirs.size() + " resource folders");
    }

    /**
     * Groups the symbols into nested classes by type, keeping the order of the library's R.txt.
     * For example, string/app_name and attr/tint under package a.b give a/b/R.java with the
     * classes string and attr. The fields are static but not final.
     */
    static void writeR(Path gen, String pkg, Set<String> syms, Map<String, String> values, Map<String, String> kinds)
            throws IOException {
        Map<String, StringBuilder> byType = new LinkedHashMap<>();
        for (String s : syms) {
            String v = values.get(s);
            if (v == null) continue; // named in an older library's R.txt, absent now
            // The keys were built as type/name, so the first slash separates the two parts.
            String type = s.substring(0, s.indexOf('/'));
            String name = s.substring(s.indexOf('/') + 1);
            StringBuilder b = byType.computeIfAbsent(type, k -> new StringBuilder());
            // kinds and values were filled from the same lines, so kinds has a kind for every key
            // that has a value. An int[] value keeps the braces aapt wrote, which makes it a valid
            // initializer after new int[].
            if (kinds.get(s).equals("int[]")) {
                b.append("    public static int[] ").append(name).append(" = new int[] ")
                        .append(v).append(";\n");
            } else {
                b.append("    public static int ").append(name).append(" = ").append(v).append(";\n");
            }
        }
        StringBuilder out = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> e : byType.entrySet()) {
            out.append("  public static final class ").append(e.getKey()).append(" {\n")
                    .append(e.getValue()).append("  }\n");
        }
        out.append("}\n");
        // For example, package a.b.c gives gen/a/b/c/R.java. An existing file at that path is
        // overwritten.
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, out.toString());
    }

    /**
     * Works on text, not parsed XML. From each library manifest it takes every self-closing
     * uses-permission element and the body of the application element. Permissions go just before
     * the app's application tag, and the children go just before its closing tag.
     */
    static String mergeManifest(String app, List<Aar> libs) throws IOException {
        StringBuilder perms = new StringBuilder();
        StringBuilder children = new StringBuilder();
        Set<String> seen = new LinkedHashSet<>();
        for (Aar a : libs) {
            String m = read(a.manifest).replace("${applicationId}", APP_PACKAGE);
            Matcher pm = Pattern.compile("<uses-permission[^>]*/>").matcher(m);
            while (pm.find()) if (seen.add(pm.group()) && !app.contains(pm.group())) perms.append("    ").append(pm.group()).append('\n');
            // The lazy match stops at the first closing application tag, and DOTALL lets it span
            // lines. Group 2 is null when the library's application element is self-closing, so
            // such a library adds no children.
            Matcher am = Pattern.compile("<application[^>]*?(/>|>(.*?)</application>)", Pattern.DOTALL).matcher(m);
            if (am.find() && am.group(2) != null) children.append(am.group(2)).append('\n');
        }
        // tools: attributes are for the Gradle merger; a provider that a library declares bare and another
        // declares with its meta-data stands once
        String merged = children.toString().replaceAll("\\s+tools:[A-Za-z]+=\"[^\"]*\"", "");
        Matcher bare = Pattern.compile("<provider[^>]*?android:name=\"([^\"]+)\"[^>]*/>").matcher(merged);
        // rest is the merged text with every self-closing provider removed. Any name still found
        // in rest belongs to a provider that has a body.
        String rest = bare.pattern().matcher(merged).replaceAll("");
        Set<String> keptNames = new LinkedHashSet<>();
        StringBuilder kept = new StringBuilder();
        while (bare.find()) {
            String named = "android:name=\"" + bare.group(1) + "\"";
            // A bare provider is dropped when a full provider has the same name, or when an
            // earlier bare one already kept that name. For example, a bare X plus a full X leaves
            // only the full one, and two bare X leave only the first.
            boolean twice = rest.contains(named) || !keptNames.add(named);
            // quoteReplacement keeps any dollar sign or backslash in the element text literal.
            bare.appendReplacement(kept, twice ? "" : Matcher.quoteReplacement(bare.group()));
        }
        // The text after the last bare provider is appended, so kept is the merged text minus only
        // the dropped elements.
        bare.appendTail(kept);
        children = kept;
        String out = app;
        int app0 = out.indexOf("<application");
        out = out.substring(0, app0) + perms + out.substring(app0);
        int end = out.lastIndexOf("</application>");
        if (end < 0) {
            Matcher selfClosed = Pattern.compile("<application([^>]*)/>", Pattern.DOTALL).matcher(out);
            if (!selfClosed.find()) throw new IllegalStateException("manifest has no <application>");
            // A self-closing app application element is split into an opening and a closing tag
            // around the children, and its attributes are kept.
            out = out.substring(0, selfClosed.start()) + "<application" + selfClosed.group(1) + ">\n" + children
                    + "</application>" + out.substring(selfClosed.end());
        } else {
            // The library children come after the app's own components.
            out = out.substring(0, end) + children + out.substring(end);
        }
        return out;
    }

    static void copyRes(Path from, Path to) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(from)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files) {
            Path o = to.resolve(from.relativize(f).toString());
            Files.createDirectories(o.getParent());
            // This is the file's direct parent name, so values-v21 and values-night count as
            // values folders too.
            String folder = f.getParent().getFileName().toString();
            // Non-XML files are copied byte for byte.
            if (!f.toString().endsWith(".xml")) { Files.copy(f, o); continue; }
            String x = read(f);
            if (folder.startsWith("values")) {
                // For example, <id name="icon" /> and <id name="icon"></id> both become <item
                // type="id" name="icon"/>. An id element with other attributes is left as it is.
                x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                x = x.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // For example, <attr name="android:textSize" format="dimension"/> loses its
                // format. Attrs with the library's own names keep theirs.
                x = x.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                x = x.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
            } else {
                x = x.replace("\"@id/", "\"@+id/");
            }
            // Every XML file is decoded and written again as UTF-8, even when nothing in it
            // changed.
            Files.writeString(o, x);
        }
    }

    /**
     * A missing source folder returns quietly. Files already under the target are replaced, and
     * nothing there is deleted.
     */
    static void copyTree(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) return;
        List<Path> files;
        try (Stream<Path> s = Files.walk(from)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files) {
            Path o = to.resolve(from.relativize(f).toString());
            Files.createDirectories(o.getParent());
            Files.copy(f, o, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static String read(Path p) throws IOException {
        // Malformed bytes decode to replacement characters; they do not throw.
        return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
    }

    static void deleteTree(Path p) throws IOException {
        // A missing path is a no-op.
        if (!Files.exists(p, java.nio.file.LinkOption.NOFOLLOW_LINKS)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Deeper paths are deleted first: a/b/c, with three names, goes before a/b and a, so
            // every folder is empty when its turn comes. A failed delete is rethrown as
            // UncheckedIOException.
            s.sorted((a, b) -> b.getNameCount() - a.getNameCount()).forEach(x -> {
                try { Files.delete(x); } catch (IOException e) { throw new UncheckedIOException(e); }
            });
        }
    }
}
