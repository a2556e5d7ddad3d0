/*
 * Builds the inputs javac and Robolectric need from two path lists that Maven writes into the
 * target folder. main reads the lists, and unpack fills two shared collections in list order:
 * library package to R.txt, and the rewritten res folders. Those res folders become aapt's -S
 * arguments. aapt's merged R.txt is then indexed by "type name" so that writeLibraryR can give
 * each library symbol its final id. Unpacking must finish before aapt runs, and aapt must succeed
 * before any library R is written.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper, run by Maven before javac (see pom.xml). Maven cannot put an AAR on a class path, so this:
 * unpacks each AAR's classes.jar and libs/*.jar into target/classes (test-only AARs into target/test-classes);
 * copies each AAR's res, rewriting what aapt v1 rejects; links the app's res, assets and manifest with all AAR
 * res into target/resources.ap_ with Debian's aapt; writes the app's R and one R per library package (only the
 * symbols of that library's R.txt, with the final ids); and writes Robolectric's test_config.properties.
 * Usage: java tools/AndroidResources.java TARGET_DIR FRAMEWORK_RES_APK
 */
public class AndroidResources {
    /**
     * A library whose manifest declares this package gets no R of its own here, and Robolectric is
     * told to use this package for the app's R.
     */
    static final String APP_PACKAGE = "com.talteto.app_user";

    public static void main(String[] args) throws Exception {
        Path target = Paths.get(args[0]).toAbsolutePath();
        String framework = args[1];
        List<String> runtime = readList(target.resolve("aars.txt"));
        // Removing the runtime entries means an AAR listed in both files is unpacked once, into
        // classes, with its res linked.
        List<String> testOnly = new ArrayList<>(readList(target.resolve("test-aars.txt")));
        testOnly.removeAll(runtime);

        Path aarDir = target.resolve("aar");
        // Insertion order follows aars.txt; a second AAR declaring the same package replaces the
        // first one's R.txt.
        Map<String, Path> symbols = new LinkedHashMap<>();
        List<Path> resDirs = new ArrayList<>();
        for (String aar : runtime) {
            unpack(Paths.get(aar), aarDir, target.resolve("classes"), symbols, resDirs);
        }
        for (String aar : testOnly) {
            // Null collections make unpack extract classes only, so a test-only AAR's res and R
            // never reach aapt.
            unpack(Paths.get(aar), aarDir, target.resolve("test-classes"), null, null);
        }

        Path rOut = target.resolve("generated-sources/r");
        Path aaptOut = target.resolve("aapt");
        // Both folders are cleared first, so an R.java for a library that is no longer listed is
        // not compiled again.
        deleteTree(rOut);
        deleteTree(aaptOut);
        Files.createDirectories(rOut);
        Files.createDirectories(aaptOut);
        // -m writes R.java under package folders beneath -J, and --auto-add-overlay lets the later
        // -S folders add resources the earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-I", framework));
        if (Files.isDirectory(Paths.get("src/main/res"))) {
            cmd.add("-S");
            cmd.add("src/main/res");
        }
        for (Path res : resDirs) {
            cmd.add("-S");
            cmd.add(res.toString());
        }
        if (Files.isDirectory(Paths.get("src/main/assets"))) {
            cmd.add("-A");
            cmd.add("src/main/assets");
        }
        cmd.addAll(List.of("-F", target.resolve("resources.ap_").toString(), "-J", rOut.toString(),
                "--output-text-symbols", aaptOut.toString()));
        // With inheritIO, aapt's errors appear in the Maven log; a non-zero exit stops the build
        // before any library R is written.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }

        Map<String, String> ids = new HashMap<>();
        for (String line : Files.readAllLines(aaptOut.resolve("R.txt"))) {
            // A line reads like "int id foo 0x7f0b0001" or "int[] styleable Foo { 0x..., 0x... }";
            // the limit of 4 keeps an array value, spaces and all, whole in the last part.
            String[] parts = line.split(" ", 4);
            ids.put(parts[1] + " " + parts[2], line);
        }
        for (Map.Entry<String, Path> lib : symbols.entrySet()) {
            if (!lib.getKey().equals(APP_PACKAGE)) {
                writeLibraryR(lib.getKey(), lib.getValue(), ids, rOut);
            }
        }

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + Paths.get("src/main/AndroidManifest.xml").toAbsolutePath()
                + "\nandroid_resource_apk=" + target.resolve("resources.ap_")
                + "\nandroid_custom_package=" + APP_PACKAGE + "\n");
    }

    /**
     * A missing file gives an empty list; trim drops the trailing newline and the filter drops
     * empty entries, so "a.aar:b.aar\n" on Unix gives [a.aar, b.aar].
     */
    static List<String> readList(Path file) throws IOException {
        if (!Files.exists(file)) {
            return List.of();
        }
        return Arrays.stream(Files.readString(file).trim().split(File.pathSeparator))
                .filter(s -> !s.isEmpty()).collect(Collectors.toList());
    }

    /** Unpacks one AAR; records its package and R.txt, and its rewritten res folder, when asked. */
    static void unpack(Path aar, Path aarDir, Path classes, Map<String, Path> symbols, List<Path> resDirs)
            throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = aarDir.resolve(name);
        // There is one stamp per output folder (".done-classes", ".done-test-classes"), and it is
        // created only after extraction succeeds, so an interrupted unpack is redone from an
        // emptied folder.
        Path stamp = dir.resolve(".done-" + classes.getFileName());
        if (!Files.exists(stamp)) {
            deleteTree(dir);
            Files.createDirectories(dir);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    if (e.isDirectory()) {
                        continue;
                    }
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) {
                            // Every jar is merged into the same folder, and a later entry with the
                            // same name replaces an earlier one.
                            unzip(in, classes);
                        }
                    } else if (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                        Path out = dir.resolve(n);
                        Files.createDirectories(out.getParent());
                        try (InputStream in = zip.getInputStream(e)) {
                            byte[] data = in.readAllBytes();
                            // Only XML under res is rewritten; images and other binary files are
                            // copied byte for byte.
                            if (n.startsWith("res/") && n.endsWith(".xml")) {
                                data = rewrite(new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                            }
                            Files.write(out, data);
                        }
                    }
                }
            }
            Files.createFile(stamp);
        }
        if (symbols == null) {
            return;
        }
        Path manifest = dir.resolve("AndroidManifest.xml");
        if (Files.exists(manifest)) {
            // The first package attribute in the manifest text names the library; a library with
            // no R.txt is not given an R class.
            Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
            if (m.find() && Files.exists(dir.resolve("R.txt"))) {
                symbols.put(m.group(1), dir.resolve("R.txt"));
            }
        }
        if (Files.isDirectory(dir.resolve("res"))) {
            resDirs.add(dir.resolve("res"));
        }
    }

    /** What aapt v1 rejects in library res and aapt2 accepts. */
    static String rewrite(String xml) {
        // Only self-closing attr elements that name an android: attribute lose their format, e.g.
        // <attr name="android:textColor" format="color"/> becomes <attr
        // name="android:textColor"/>.
        Matcher m = Pattern.compile("<attr\\s[^>]*name=\"android:[^\"]+\"[^>]*/>").matcher(xml);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            // quoteReplacement stops a $ or backslash in the matched XML from being read as a
            // group reference.
            m.appendReplacement(sb, Matcher.quoteReplacement(m.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
        }
        m.appendTail(sb);
        // Then <id name="x"/> becomes <item type="id" name="x"/>, and every quoted "@id/ reference
        // becomes "@+id/, which declares the id where it is used.
        return sb.toString()
                .replaceAll("<id\\s+name=", "<item type=\"id\" name=")
                .replaceAll("\"@id/", "\"@+id/");
    }

    static void unzip(InputStream jar, Path into) throws IOException {
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            // Each jar's META-INF entries are left out, so only classes and other resources land
            // in the folder.
            if (e.isDirectory() || e.getName().startsWith("META-INF/")) {
                continue;
            }
            Path out = into.resolve(e.getName()).normalize();
            Files.createDirectories(out.getParent());
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** One R class per library package, holding the symbols of the library's R.txt with the app's final ids. */
    static void writeLibraryR(String pkg, Path rTxt, Map<String, String> ids, Path rOut) throws IOException {
        // A TreeMap emits the nested classes sorted by type name, so the same inputs always give
        // the same source.
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            String[] parts = line.split(" ", 4);
            if (parts.length < 3) {
                continue;
            }
            // The library's own ids are ignored; a symbol the merged R.txt lacks is dropped, and
            // the type, name and value all come from the merged line.
            String merged = ids.get(parts[1] + " " + parts[2]);
            if (merged == null) {
                continue;
            }
            String[] m = merged.split(" ", 4);
            // For example, "{ 0x01010098, 0x7f030001 }" loses its braces, is trimmed and is
            // wrapped again as a Java array initializer, while a plain int value such as
            // 0x7f0b0001 is used as is.
            String value = m[0].equals("int[]") ? "{ " + m[3].replaceAll("[{}]", "").trim() + " }" : m[3];
            types.computeIfAbsent(m[1], k -> new StringBuilder())
                    .append("    public static final ").append(m[0]).append(' ').append(m[2])
                    .append(" = ").append(value).append(";\n");
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
            src.append("  public static final class ").append(t.getKey()).append(" {\n")
                    .append(t.getValue()).append("  }\n");
        }
        src.append("}\n");
        // com.example.lib is written to com/example/lib/R.java, beside the R that aapt wrote for
        // the app.
        Path out = rOut.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, src);
    }

    static void deleteTree(Path dir) throws IOException {
        if (Files.exists(dir)) {
            try (Stream<Path> walk = Files.walk(dir)) {
                // Reverse order puts every path ahead of its parent folder, so each folder is
                // already empty when it is deleted.
                for (Path p : walk.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
                    Files.delete(p);
                }
            }
        }
    }
}
