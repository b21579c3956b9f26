/*
 * Tests EnvironmentUtil against variables set by surefire. Some tests call it directly under the
 * build's own environment.properties. Others go through call, which loads the utility in a fresh
 * class loader whose environment.properties has given content or is absent. This lets each case
 * initialize the class again against different settings.
 */
package com.tortadex.platform.utils;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.Arrays;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.LogFactory;
import org.junit.Test;

/**
 * 环境变量工具类测试，环境变量由surefire设置：TEST_HOME=/opt/x，SLASH_HOME=/opt/x/，ZJY_HOME=/opt/zjy
 */
public class EnvironmentUtilTest {

	@Test
	public void homePathIsValueOfConfiguredVariable(){
		assertEquals("/opt/x", EnvironmentUtil.getCXHomePath());
	}
	
	@Test
	public void folderNameIsReadFromProperties(){
		assertEquals("dev", EnvironmentUtil.getSysPropFolderName());
	}
	
	@Test
	public void unsetVariableGivesEmptyHome() throws Exception {
		// The file names a variable that is not set, so the home path comes back as an empty
		// string.
		assertEquals("", call("environment=NO_SUCH_HOME_VARIABLE", "EnvironmentUtil", "getCXHomePath"));
	}
	
	@Test
	public void missingFileOrBlankEntriesKeepDefaults() throws Exception {
		// The null case has no file, and the second has blank values (environment is a single
		// space); both must fall back to ZJY_HOME and an empty folder name.
		for(String props : new String[]{null, "environment= \nsysPropFileFolderName="}){
			assertEquals("/opt/zjy", call(props, "EnvironmentUtil", "getCXHomePath"));
			assertEquals("", call(props, "EnvironmentUtil", "getSysPropFolderName"));
		}
	}
	
	/**
	 * 在新的类加载器中调用工具类的静态方法，该加载器读取给定内容的environment.properties，props为null时没有该文件
	 */
	static Object call(String props, String className, String method, String... args) throws Exception {
		File dir = Files.createTempDirectory("env").toFile();
		dir.deleteOnExit();
		if(props != null){
			File file = new File(dir, "environment.properties");
			file.deleteOnExit();
			Files.write(file.toPath(), props.getBytes("UTF-8"));
		}
		// The temp directory comes first so its environment.properties is found. The StringUtils
		// and LogFactory jars are added so the freshly loaded classes can resolve them.
		URL[] urls = {dir.toURI().toURL(), location(EnvironmentUtil.class), location(StringUtils.class), location(LogFactory.class)};
		// The parent is the system loader's parent, so the utility is not found on the test
		// classpath and is loaded anew by this loader.
		ClassLoader loader = new URLClassLoader(urls, ClassLoader.getSystemClassLoader().getParent());
		Thread thread = Thread.currentThread();
		ClassLoader old = thread.getContextClassLoader();
		// The context loader is switched only for this call and restored in finally, even if
		// invoke throws.
		thread.setContextClassLoader(loader);
		try {
			Class<?>[] types = new Class<?>[args.length];
			// Every parameter is String, one per argument; for example, one argument "/conf" looks
			// up getUrl(String).
			Arrays.fill(types, String.class);
			return loader.loadClass("com.tortadex.platform.utils." + className).getMethod(method, types).invoke(null, (Object[]) args);
		} finally {
			thread.setContextClassLoader(old);
		}
	}
	
	private static URL location(Class<?> type){
		// This is the directory or jar the class was loaded from.
		return type.getProtectionDomain().getCodeSource().getLocation();
	}
}
