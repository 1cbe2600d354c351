// Build step run by exec-maven-plugin (generate-sources): unpacks the AARs, compiles the resources
// with Debian's aapt and writes the R classes, as the Android Gradle plugin would.
// Arguments: project dir, build dir, android-all jar, framework-res.apk.
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidResources {
    /**
     * Set once at the start of main from the first two arguments; unpack's callers, frameworkExtra
     * and writeLibraryR all resolve their paths against target, so nothing here can run before
     * main assigns it.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        target = Paths.get(args[1]);
        Path mainAars = target.resolve("aars/main"), testAars = target.resolve("aars/test");
        Set<String> mainNames = names(mainAars);
        Path resRoot = target.resolve("aar-res");
        Path stamp = target.resolve("aars/unpacked");
        // The stamp text is the sorted main names, a newline, then the sorted test names; names
        // returns TreeSets, so the same set of AARs gives the same string on every run.
        String list = String.join("\n", mainNames) + "\n" + String.join("\n", names(testAars));
        Map<String, String> macros = new HashMap<>();
        List<String[]> libs = new ArrayList<>(); // package, res dir, R.txt
        // A run is fresh when there is no stamp or its text differs from list; the whole aar-res
        // tree is then deleted so files from an AAR that was removed do not survive into the aapt
        // inputs.
        boolean fresh = !Files.exists(stamp) || !Files.readString(stamp).equals(list);
        if (fresh) deleteTree(resRoot);
        // Only names found in aars/test are visited; a name also in the main set is read from
        // aars/main, unpacks its classes into classes and is later passed to aapt, while a
        // test-only AAR unpacks into test-classes.
        for (String name : names(testAars)) {
            boolean main = mainNames.contains(name);
            Path aar = (main ? mainAars : testAars).resolve(name);
            Path out = resRoot.resolve(name.replace(".aar", ""));
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                if (fresh) unpack(zip, out, target.resolve(main ? "classes" : "test-classes"), macros);
                // Test-only AARs contribute classes but add no entry to libs, so they reach
                // neither the aapt -S list nor writeLibraryR.
                if (!main) continue;
                // The library package is the first package="..." attribute in the AAR manifest;
                // m.find() is not checked, so a manifest without that attribute makes group(1)
                // throw IllegalStateException.
                String manifest = new String(zip.getInputStream(zip.getEntry("AndroidManifest.xml")).readAllBytes(), StandardCharsets.UTF_8);
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                m.find();
                libs.add(new String[] {m.group(1), out.resolve("res").toString(), out.resolve("R.txt").toString()});
            }
        }
        // Macros are expanded only after every AAR is unpacked, because a file in one library can
        // use a macro defined in another's values; the stamp is written last, so a failure before
        // it leaves the next run fresh.
        if (fresh) {
            expandMacros(resRoot, macros);
            Files.writeString(stamp, list);
        }
        // Built before the main aapt call because its apk is passed as an extra -I include.
        Path extra = frameworkExtra(args[2]);
        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        // The app's own res is the first -S, and aapt v1 takes the first match from left to right
        // among -S directories, so app resources override library ones; -J is where the R classes
        // for the manifest package are written.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "-J", gen.toString(),
            "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
            "-S", base.resolve("src/main/res").toString()));
        // List.sort is stable and false sorts before true, so Material libraries move to the front
        // and the rest keep name order; for example appcompat, material, core becomes material,
        // appcompat, core.
        libs.sort(Comparator.comparing((String[] l) -> !l[0].startsWith("com.google.android.material")));
        // A library whose AAR had no res/ entries has no res directory and is left out of the
        // command.
        for (String[] lib : libs) if (Files.isDirectory(Paths.get(lib[1]))) { cmd.add("-S"); cmd.add(lib[1]); }
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        // --auto-add-overlay lets a later -S add resources that no earlier directory declares;
        // --output-text-symbols writes target/R.txt, which writeLibraryR reads right after.
        cmd.addAll(List.of("-I", extra.toString(), "-I", args[3], "--auto-add-overlay", "--no-version-vectors",
            "-F", target.resolve("app-res.apk").toString(), "--output-text-symbols", target.toString()));
        run(cmd);
        // Must follow run(cmd): it reads the R.txt that this aapt call has just written.
        writeLibraryR(libs, gen);
    }

    /**
     * Returns an empty set for a missing directory, and otherwise only the .aar file names,
     * sorted, so callers iterate in a fixed order.
     */
    static Set<String> names(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return new TreeSet<>();
        try (Stream<Path> s = Files.list(dir)) {
            return s.map(p -> p.getFileName().toString()).filter(n -> n.endsWith(".aar")).collect(Collectors.toCollection(TreeSet::new));
        }
    }

    // classes.jar and libs/*.jar go into the class folder; res/ and R.txt into out, rewritten for aapt v1.
    static void unpack(ZipFile zip, Path out, Path classes, Map<String, String> macros) throws IOException {
        for (ZipEntry e : Collections.list(zip.entries())) {
            String n = e.getName();
            if (e.isDirectory()) continue;
            // Both the AAR's classes.jar and any jar under libs/ are copied out entry by entry
            // rather than as jars.
            if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                    for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                        String cn = c.getName();
                        // module-info files and multi-release copies under META-INF/versions/ are
                        // skipped so the class folder holds a single version of each class.
                        if (c.isDirectory() || cn.endsWith("module-info.class") || cn.startsWith("META-INF/versions/")) continue;
                        // Of the remaining META-INF files only .kotlin_module entries are kept, so
                        // Kotlin module metadata stays next to the classes.
                        if (cn.startsWith("META-INF/") && !cn.endsWith(".kotlin_module")) continue;
                        Path dest = classes.resolve(cn);
                        Files.createDirectories(dest.getParent());
                        // Files.copy reads only the current entry from the ZipInputStream;
                        // REPLACE_EXISTING means a later jar overwrites a class at the same path.
                        Files.copy(jar, dest, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            } else if (n.startsWith("res/") || n.equals("R.txt")) {
                byte[] data = zip.getInputStream(e).readAllBytes();
                // Only .xml files are rewritten; images, other binary resources and R.txt are
                // copied byte for byte.
                if (n.endsWith(".xml")) data = rewrite(n, new String(data, StandardCharsets.UTF_8), macros).getBytes(StandardCharsets.UTF_8);
                Path dest = out.resolve(n);
                Files.createDirectories(dest.getParent());
                Files.write(dest, data);
            }
        }
    }

    // aapt2-only constructs that aapt v1 can't read.
    static String rewrite(String name, String xml, Map<String, String> macros) {
        // The prefix also matches qualified folders such as res/values-v21, so every values file
        // goes through this branch and other XML goes through the @id rewrite instead.
        if (name.startsWith("res/values")) {
            // Each definition is stored in the shared macros map, later ones with the same name
            // replacing earlier ones, e.g. <macro name="m">?attr/x</macro> records m to ?attr/x.
            Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*").matcher(xml);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            // Removes each macro definition together with the whitespace after it, so aapt v1
            // never sees the element.
            xml = m.replaceAll("");
            // <id name="x"/> becomes <item type="id" name="x"/>.
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // Drops format from attrs in the android namespace; this line handles format before
            // name and the next handles it after name.
            xml = xml.replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:");
            xml = xml.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
            // Only dimens whose text ends in % change: <dimen name="a">50%</dimen> becomes <item
            // type="dimen" name="a">50%</item>.
            xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
            return xml;
        }
        // In layouts and other non-values XML, an attribute value starting "@id/ becomes "@+id/,
        // so each id used in a reference is also declared there.
        return xml.replace("\"@id/", "\"@+id/");
    }

    static void expandMacros(Path root, Map<String, String> macros) throws IOException {
        // Macros are collected only while unpacking, so with none recorded there is nothing to
        // replace and the walk is skipped.
        if (macros.isEmpty()) return;
        Pattern ref = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        List<Path> files;
        // All XML under root is collected, values files included, since a macro can be used
        // anywhere.
        try (Stream<Path> s = Files.walk(root)) { files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        for (Path f : files) {
            String xml = Files.readString(f), before = xml;
            // Up to five passes handle macros whose values use other macros; an unknown name is
            // left as it is, so its file keeps "@macro/" and the loop stops after the fifth pass.
            // quoteReplacement keeps $ and \ in macro values literal.
            for (int i = 0; i < 5 && xml.contains("@macro/"); i++)
                xml = ref.matcher(xml).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
            // Files are written only when some reference was replaced.
            if (!xml.equals(before)) Files.writeString(f, xml);
        }
    }

    // Framework resources newer than framework-res.apk (API 29) that the libraries use, pinned to
    // their API 35 ids read from android-all, in a small include package "android" (id 0x01).
    static Path frameworkExtra(String androidAll) throws Exception {
        Path dir = target.resolve("android-extra"), apk = target.resolve("android-extra.apk");
        // Once the apk exists it is reused as it is, even on a fresh unpack; deleting it makes the
        // next run rebuild it.
        if (Files.exists(apk)) return apk;
        Files.createDirectories(dir.resolve("res/values"));
        StringBuilder values = new StringBuilder("<resources>\n"), pub = new StringBuilder("<resources>\n");
        // The null parent means android classes are loaded only from the android-all jar, not from
        // whatever runs this tool.
        try (URLClassLoader loader = new URLClassLoader(new URL[] {Paths.get(androidAll).toUri().toURL()}, null)) {
            int lStar = loader.loadClass("android.R$attr").getField("lStar").getInt(null);
            values.append("<attr name=\"lStar\" format=\"float\"/>\n");
            // Ids print as eight hex digits, e.g. 16842752 as 0x01010000.
            pub.append(String.format("<public type=\"attr\" name=\"lStar\" id=\"0x%08x\"/>\n", lStar));
            for (java.lang.reflect.Field f : loader.loadClass("android.R$color").getFields()) {
                // Only public color fields whose names start with system_ are declared.
                if (!f.getName().startsWith("system_")) continue;
                // Each color gets the fixed value #ff000000; the matching public entry is what
                // pins its id.
                values.append("<color name=\"").append(f.getName()).append("\">#ff000000</color>\n");
                pub.append(String.format("<public type=\"color\" name=\"%s\" id=\"0x%08x\"/>\n", f.getName(), f.getInt(null)));
            }
        }
        Files.writeString(dir.resolve("res/values/values.xml"), values + "</resources>\n");
        Files.writeString(dir.resolve("res/values/public.xml"), pub + "</resources>\n");
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        // -x lets aapt give this package the non-application ids pinned in public.xml; -F writes
        // the apk that main passes with -I.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
            "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    // Each library's R from its own R.txt, with the values of the app's R.txt; androidx.recyclerview's
    // R is project source with fixed ids, so it is not written.
    static void writeLibraryR(List<String[]> libs, Path gen) throws IOException {
        Map<String, String> app = new HashMap<>();
        for (String line : Files.readAllLines(target.resolve("R.txt"))) {
            // R.txt lines look like "int id toolbar 0x7f08..." or "int[] styleable Foo { 0x..,
            // 0x.. }"; the limit of 4 keeps the whole array text in p[3], and shorter lines are
            // skipped. The key is resource type plus name.
            String[] p = line.split(" ", 4);
            if (p.length == 4) app.put(p[1] + " " + p[2], line);
        }
        // TreeMap and TreeSet make the output order fixed and drop duplicate lines.
        Map<String, TreeSet<String>> byPackage = new TreeMap<>();
        for (String[] lib : libs) {
            Path rtxt = Paths.get(lib[2]);
            // Libraries without an R.txt get no R class.
            if (lib[0].equals("androidx.recyclerview") || !Files.exists(rtxt)) continue;
            for (String line : Files.readAllLines(rtxt)) {
                String[] p = line.split(" ", 4);
                // Each library symbol takes the app's line, and so the app's id; library symbols
                // missing from the app's R.txt are dropped.
                if (p.length == 4 && app.containsKey(p[1] + " " + p[2]))
                    byPackage.computeIfAbsent(lib[0], k -> new TreeSet<>()).add(app.get(p[1] + " " + p[2]));
            }
        }
        for (Map.Entry<String, TreeSet<String>> e : byPackage.entrySet()) {
            // Nested classes are emitted in sorted type order, such as attr, color, id.
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String line : e.getValue()) {
                String[] p = line.split(" ", 4);
                // "int id toolbar 0x7f0801a2" becomes "public static int toolbar = 0x7f0801a2;"
                // inside class id, and an int[] line becomes "public static int[] Foo = new int[]
                // { ... };". The fields are not final.
                types.computeIfAbsent(p[1], k -> new StringBuilder())
                    .append("    public static ").append(p[0].equals("int[]") ? "int[] " : "int ").append(p[2])
                    .append(" = ").append(p[0].equals("int[]") ? "new int[] " : "").append(p[3]).append(";\n");
            }
            StringBuilder src = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            types.forEach((type, body) -> src.append("  public static final class ").append(type).append(" {\n").append(body).append("  }\n"));
            // The package name maps to a directory path, e.g. a.b.c gives a/b/c/R.java under gen.
            Path file = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, src.append("}\n"));
        }
    }

    static void run(List<String> cmd) throws Exception {
        // inheritIO sends aapt output straight to this process's console.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // Any non-zero exit stops the build; the message holds only the first two words, e.g.
        // "failed: aapt package".
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, 2)));
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order puts children before their parents, so each directory is empty
            // when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
