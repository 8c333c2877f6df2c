/*
 * Tests Configuration against a system.conf that each test writes into a fresh temporary folder.
 * That folder is installed as the thread's only context class loader before the object under test
 * is built, and an After hook puts the previous loader back.
 */
package net.calromex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.net.URL;
import java.net.URLClassLoader;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConfigurationTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();
	/**
	 * Captured when JUnit builds the instance for each test, before open replaces the loader.
	 */
	private final ClassLoader saved = Thread.currentThread().getContextClassLoader();

	/** Puts a system.conf holding the given text, or none for null, in a folder with a space on the context class loader. */
	private Configuration open(String text) throws Exception {
		// The space makes the folder's URI hold an escaped character, so the file lookup must cope
		// with an encoded path.
		File folder = dir.newFolder("conf dir");
		if (text != null) {
			try (FileWriter w = new FileWriter(new File(folder, "system.conf"))) {
				w.write(text);
			}
		}
		Thread.currentThread().setContextClassLoader(
				new URLClassLoader(new URL[] { folder.toURI().toURL() }, null));
		return new Configuration();
	}

	@After
	public void restore() {
		Thread.currentThread().setContextClassLoader(saved);
	}

	@Test
	public void readsKeysAndDefaults() throws Exception {
		Configuration config = open("camera=1\n");
		assertEquals("1", config.getValue("camera"));
		assertNull(config.getValue("missing"));
		assertEquals("d", config.getValue("missing", "d"));
	}

	@Test
	public void savedValueIsReadByANewConfiguration() throws Exception {
		Configuration config = open("");
		config.setValue("camera", "2");
		config.saveFile();
		assertEquals("2", new Configuration().getValue("camera"));
	}

	@Test
	public void getValueRereadsTheFile() throws Exception {
		Configuration config = open("camera=1\n");
		config.setValue("camera", "2");
		// A change that has not been saved is not seen here, because the read returns the value in
		// the file.
		assertEquals("1", config.getValue("camera"));
	}

	@Test(expected = FileNotFoundException.class)
	public void missingSystemConfIsRefused() throws Exception {
		open(null);
	}
}
