import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The libs module's step (`java build/UnpackAars.java <aar files> <aars> <classes>`): unpacks each AAR into a
 * folder of its own (res/, manifest, R.txt, assets for the resource step) and its classes.jar and libs/*.jar
 * into the module's classes, so that the AARs' classes reach the class paths as one plain jar.
 */
public class UnpackAars {
    public static void main(String[] args) throws IOException {
        Path files = Paths.get(args[0]);
        Path aars = Paths.get(args[1]);
        Path classes = Paths.get(args[2]);
        List<Path> list;
        try (Stream<Path> s = Files.list(files)) {
            list = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : list) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = aars.resolve(name);
            unzip(Files.newInputStream(aar), dir);
            try (Stream<Path> s = Files.walk(dir)) {
                for (Path jar : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) {
                    unzip(Files.newInputStream(jar), classes);
                }
            }
        }
        System.out.println("[unpack] " + list.size() + " AARs");
    }

    static void unzip(InputStream in, Path to) throws IOException {
        try (ZipInputStream z = new ZipInputStream(in)) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                Path o = to.resolve(e.getName()).normalize();
                if (!o.startsWith(to)) continue;
                if (e.isDirectory()) { Files.createDirectories(o); continue; }
                Files.createDirectories(o.getParent());
                Files.copy(z, o, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
