/*
 * Resolves the platform root directory. A static initializer reads environment.properties from the
 * context class loader once, when the class loads. It may replace the name of the environment
 * variable to look up and may set a system folder name. getCXHomePath then reads that variable
 * from the process environment on every call.
 */
package com.tortadex.platform.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 读取环境变量的工具类
 */
public class EnvironmentUtil {
	/**
	 * Holds the name of the environment variable, not the root path itself; a non-blank
	 * environment property replaces it.
	 */
	private static String ZJY_HOME = "ZJY_HOME";
	private static String SYS_PROP_FOLDER_NAME = "";
    private static Log _logger = LogFactory.getLog(EnvironmentUtil.class);
    
    static{
        Properties pro = new Properties();
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            InputStream in = classLoader.getResourceAsStream("environment.properties");
            // 配置文件不存在时按读取失败处理，使用默认值
            if(in == null){
            	throw new IOException("environment.properties not found");
            }
            try {
            	// The finally block closes the stream even if load fails; that failure still
            	// reaches the catch below.
            	pro.load(in);
            } finally {
            	in.close();
            }
            String key = pro.getProperty("environment");
            if(StringUtils.isNotBlank(key)){
            	ZJY_HOME = key;
            }
            
            String sysFolderName = pro.getProperty("sysPropFileFolderName");
            if(StringUtils.isNotBlank(sysFolderName)){
        		SYS_PROP_FOLDER_NAME = sysFolderName;
            }
        } catch (IOException e) {
        	// On any read failure both fields keep their initial values and class loading still
        	// succeeds.
        	_logger.error("系统读取环境变量配置失败：请检查classpath下的environment.properties文件，是否配置了environment指向系统环境变量的名字,系统使用默认值CX_HOME");        	
        }
    }
	
	/**
	 * 获取根目录
	 * @return
	 */
	public static String getCXHomePath(){
		// An unset or blank variable returns an empty string, so callers build paths that begin at
		// "/" instead of failing.
		String evn = System.getenv(ZJY_HOME);
		if(StringUtils.isBlank(evn)){
			_logger.error("环境变量["+ZJY_HOME+"]未配置，请先配置环境变量!");
			return "";
		}
		return evn;
	}
	
	public static String getSysPropFolderName(){
		return SYS_PROP_FOLDER_NAME;
	}
	
}
