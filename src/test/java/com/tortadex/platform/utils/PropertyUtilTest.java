/*
 * Checks how PropertyUtil joins the home path, a directory, the folder name and a file name. Most
 * tests use the surefire settings (home /opt/x, folder dev). homeEndingInSlash reloads the utility
 * through EnvironmentUtilTest.call with SLASH_HOME, whose value ends in a slash.
 */
package com.tortadex.platform.utils;

import static com.tortadex.platform.utils.EnvironmentUtilTest.call;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * 配置文件路径测试，根目录为/opt/x，系统目录名为dev
 */
public class PropertyUtilTest {

	@Test
	public void settingsPathAddsSeparatorsOnlyWhereMissing(){
		assertEquals("/opt/x/conf/a.properties", PropertyUtil.getUrl("conf", "a.properties"));
		// A leading or trailing slash on the directory name must not double a separator.
		assertEquals("/opt/x/conf/a.properties", PropertyUtil.getUrl("/conf/", "a.properties"));
		// Here the single argument already holds directory and file, with or without a leading
		// slash.
		assertEquals("/opt/x/conf/a.properties", PropertyUtil.getUrl("conf/a.properties"));
		assertEquals("/opt/x/conf/a.properties", PropertyUtil.getUrl("/conf/a.properties"));
	}
	
	@Test
	public void systemAndDbPathsIncludeFolderName(){
		assertEquals("/opt/x/sys/dev/a.properties", PropertyUtil.getSysProp("a.properties"));
		assertEquals("/opt/x/db/dev/a.properties", PropertyUtil.getDBProp("a.properties"));
	}
	
	@Test
	public void licencePathsWithAndWithoutFolderName(){
		assertEquals("/opt/x/lic/dev/a.lic", PropertyUtil.getLicPath("a.lic"));
		// getLicensePath leaves out the folder name that getLicPath inserts.
		assertEquals("/opt/x/lic/a.lic", PropertyUtil.getLicensePath("a.lic"));
	}
	
	@Test
	public void homeEndingInSlash() throws Exception {
		String props = "environment=SLASH_HOME\nsysPropFileFolderName=dev";
		// With home "/opt/x/", getUrl keeps both slashes and gives "/opt/x//conf", while the
		// methods below still yield a single slash.
		assertEquals("/opt/x//conf", call(props, "PropertyUtil", "getUrl", "/conf"));
		assertEquals("/opt/x/sys/dev/a", call(props, "PropertyUtil", "getSysProp", "a"));
		assertEquals("/opt/x/db/dev/a", call(props, "PropertyUtil", "getDBProp", "a"));
		assertEquals("/opt/x/lic/dev/a", call(props, "PropertyUtil", "getLicPath", "a"));
		assertEquals("/opt/x/lic/a", call(props, "PropertyUtil", "getLicensePath", "a"));
	}
}
