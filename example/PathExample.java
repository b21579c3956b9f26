/*
 * Prints the home path and folder name from EnvironmentUtil, then every PropertyUtil path built
 * from a directory name and a file name given on the command line.
 */
import com.tortadex.platform.utils.EnvironmentUtil;
import com.tortadex.platform.utils.PropertyUtil;

/**
 * 示例：打印根目录、系统目录名，以及命令行给出的目录名和文件名对应的各配置文件路径
 */
public class PathExample {
	public static void main(String[] args){
		// Both arguments are required; with fewer than two, the array access throws before
		// anything is printed.
		String dirName = args[0];
		String fileName = args[1];
		System.out.println("home: " + EnvironmentUtil.getCXHomePath());
		System.out.println("folder: " + EnvironmentUtil.getSysPropFolderName());
		System.out.println("getUrl: " + PropertyUtil.getUrl(dirName, fileName));
		// The one-argument getUrl treats dirName itself as the relative path under home, with no
		// separate file name.
		System.out.println("getUrl(sub): " + PropertyUtil.getUrl(dirName));
		System.out.println("getSysProp: " + PropertyUtil.getSysProp(fileName));
		System.out.println("getDBProp: " + PropertyUtil.getDBProp(fileName));
		System.out.println("getLicPath: " + PropertyUtil.getLicPath(fileName));
		System.out.println("getLicensePath: " + PropertyUtil.getLicensePath(fileName));
	}
}
