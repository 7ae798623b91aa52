package de.JalvaZa.WelcomeSystem;

import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.Scanner;
import java.util.stream.Stream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TestName;

/**
 * Runs the plugin on the stand-in server as the README starts it: a server of its own for each
 * test, from an empty working folder under target/servers, lines typed in and printed lines out.
 */
public abstract class ServerTestBase {

	@Rule
	public TestName test = new TestName();
	protected File folder;

	@Before
	public void emptyFolder() throws IOException {
		folder = new File("target/servers/" + getClass().getSimpleName() + "." + test.getMethodName());
		if (folder.exists()) {
			try (Stream<Path> files = Files.walk(folder.toPath())) {
				files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
			}
		}
		folder.mkdirs();
	}

	/** One start of the server in the test's folder: the lines, then stop; returns all it printed. */
	protected String run(String... lines) throws Exception {
		Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
				"org.bukkit.craftbukkit.v1_8_R3.CraftServer", new File("target/classes").getAbsolutePath())
				.directory(folder).redirectErrorStream(true).start();
		try (Writer in = new OutputStreamWriter(server.getOutputStream(), StandardCharsets.UTF_8)) {
			for (String line : lines) {
				in.write(line + "\n");
			}
			in.write("stop\n");
		}
		try (Scanner out = new Scanner(server.getInputStream(), "UTF-8")) {
			return out.useDelimiter("\\A").hasNext() ? out.next() : "";
		}
	}

	/** Each expected line stands whole in the output, in this order. */
	protected static void assertLines(String output, String... expected) {
		int from = 0;
		for (String line : expected) {
			int at = ("\n" + output).indexOf("\n" + line + "\n", from);
			if (at < 0) {
				fail("missing, in this order: " + line + "\n--- output:\n" + output);
			}
			from = at + line.length() + 1;
		}
	}

	/** No output line is this one. */
	protected static void assertNoLine(String output, String line) {
		if (("\n" + output).contains("\n" + line + "\n")) {
			fail("not expected: " + line + "\n--- output:\n" + output);
		}
	}
}
