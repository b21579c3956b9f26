/*
 * Builds file paths under the root directory from EnvironmentUtil by concatenating strings. A
 * single "/" goes between the parts, chosen by checking each part's leading or trailing slash. The
 * sys, db and lic helpers add a fixed subdirectory. All of them except getLicensePath also add the
 * configured system folder name before the file name. Nothing checks that the resulting file
 * exists.
 */
package com.tortadex.platform.utils;

/**
 * 配置文件路径
 */
public class PropertyUtil {
	/**
	 * 获取根目录下的配置文件路径
	 * @param dirName
	 * @param proName
	 * @return
	 */
	public static String getUrl(String dirName, String proName){
		StringBuffer path = new StringBuffer();
		String envPath = EnvironmentUtil.getCXHomePath();
		path.append(envPath);
		
		// With root /opt/app, dirName "conf" and "/conf/" both give /opt/app/conf/a.properties for
		// proName a.properties; a null dirName throws NullPointerException.
		if(dirName.startsWith("/")){
			path.append(dirName);
		}else{
			path.append("/").append(dirName);
		}
		
		if(dirName.endsWith("/")){
			path.append(proName);
		}else{
			path.append("/").append(proName);
		}
		
		return path.toString();
	}
	
	public static String getUrl(String subUrl){
		StringBuffer path = new StringBuffer();
		String envPath = EnvironmentUtil.getCXHomePath();
		path.append(envPath);
		
		// Only subUrl's leading slash decides the separator; the root's trailing slash is not
		// checked here.
		if(subUrl.startsWith("/")){
			path.append(subUrl);
		}else{
			path.append("/").append(subUrl);
		}
		
		return path.toString();
	}
	
	/**
	 * 获取系统目录下的系统配置文件路径
	 * @param fileName
	 * @return
	 */
	public static String getSysProp(String fileName){
		StringBuffer path = new StringBuffer();
		String envPath = EnvironmentUtil.getCXHomePath();
		path.append(envPath);
		
		// The root's trailing slash is checked here: root /opt/app/ or /opt/app, folder prod and
		// file x.properties both give /opt/app/sys/prod/x.properties.
		if(envPath.endsWith("/")){
			path.append("sys/");
		}else{
			path.append("/sys/");
		}
		
		// The folder name defaults to empty, and then the result contains sys//x.properties.
		path.append(EnvironmentUtil.getSysPropFolderName()).append("/");
		
		path.append(fileName);
		
		return path.toString();
	}
	
	/**
	 * 获取系统目录下的DB配置文件路径
	 * @param fileName
	 * @return
     */
	public static String getDBProp(String fileName){
		StringBuffer path = new StringBuffer();
		String envPath = EnvironmentUtil.getCXHomePath();
		path.append(envPath);
		
		if(envPath.endsWith("/")){
			path.append("db/");
		}else{
			path.append("/db/");
		}
		
		// Uses the same folder name as getSysProp, so sys and db files for one setting sit in
		// matching subfolders.
		path.append(EnvironmentUtil.getSysPropFolderName()).append("/");
		
		path.append(fileName);
		
		return path.toString();
	}
	
	/**
	 * 获取license文件路径
	 * @param fileName
	 * @return
	 */
	public static String getLicPath(String fileName){
		StringBuffer path = new StringBuffer();
		String envPath = EnvironmentUtil.getCXHomePath();
		path.append(envPath);
		
		if(envPath.endsWith("/")){
			path.append("lic/");
		}else{
			path.append("/lic/");
		}
		
		path.append(EnvironmentUtil.getSysPropFolderName()).append("/");
		
		path.append(fileName);
		
		return path.toString();
	}
	
	/**
	 * 获取license文件路径
	 * @param fileName
	 * @return
	 */
	public static String getLicensePath(String fileName){
		// Same as getLicPath but without the folder name: root /opt/app and file lic.dat give
		// /opt/app/lic/lic.dat.
		StringBuffer path = new StringBuffer();
		String envPath = EnvironmentUtil.getCXHomePath();
		path.append(envPath);
		
		if(envPath.endsWith("/")){
			path.append("lic/");
		}else{
			path.append("/lic/");
		}
		
		path.append(fileName);
		
		return path.toString();
	}
	
}
