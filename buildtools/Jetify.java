import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;

/**
 * Build step: rewrites AARs that were compiled against the old support library (android.support.*)
 * to AndroidX, in place, with Google's Jetifier (what Android's Gradle plugin does with
 * android.enableJetifier). Arguments: the AAR files.
 */
public class Jetify {
    public static void main(String[] args) throws Exception {
        Config config = ConfigParser.INSTANCE.loadDefaultConfig();
        Processor processor = Processor.Companion.createProcessor3(config, false, false, true, false, false, null);
        for (String name : args) {
            File aar = new File(name);
            File out = new File(aar.getPath() + ".jetified");
            processor.transform2(Collections.singleton(new FileMapping(aar, out)), true, false);
            Files.move(out.toPath(), aar.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
