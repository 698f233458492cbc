/*
 * Finds a directory whose path ends with a given relative path, starting at the classpath root
 * that the class loader gives for "." and climbing toward the file system root. getPath turns
 * backslashes into slashes and hands the root to findPath. findPath checks the subdirectories of
 * the current directory and, if nothing matches, calls itself on the parent. The search gives null
 * once MAX_DEPTH levels have been checked, at a missing, unlistable or empty directory, or at the
 * root.
 */
package com.zenrevan.toms.em.util;

import java.io.File;
import java.net.URI;
import java.net.URL;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PathUtil {
	
	private static final Logger logger = LoggerFactory.getLogger(PathUtil.class); 
	
	/**
	 * Depth 0 is the classpath root, so at most 10 directories are scanned: the root and 9
	 * ancestors.
	 */
	private static final int MAX_DEPTH = 10;
	
	public static File getPath(String path) {
		path = StringUtils.replace(path, "\\", "/");
		
		URL rootUrl = PathUtil.class.getClassLoader().getResource(".");
		// If the class loader resolves no resource for ".", the root stays null and findPath
		// returns null with a warning.
		File rootClasspath = rootUrl == null ? null : new File(URI.create(rootUrl.toString()));
		logger.debug("root classpath : [{}]", rootClasspath);
		
		File result = findPath(rootClasspath, path, 0);
		
		if(result == null) {
			logger.debug("cannot find path : [{}]", path);
		}
		
		return result;
	}
	
	private static File findPath(File path, String searchPath, int depth) {
		
		File result = null;
		
		// stop climbing parent directories after MAX_DEPTH levels
		if(depth == MAX_DEPTH) {
			return null;
		}

		if (path == null || !path.exists()) {
			logger.warn("invalid path [{}]", path);
			return null;
		}

		File[] pathFileArray = path.listFiles();

		// An empty directory ends the whole search here, without trying its parent.
		if (pathFileArray == null || pathFileArray.length == 0) {
			logger.warn("path[{}] file list is null or empty.", path);
			return null;
		}

		for (File file : pathFileArray) {
			if (file.isDirectory()) {
				logger.trace("matching path[{}], search path[{}]", file.getPath(), searchPath);

				// A search path with a slash is matched against grandchildren. For example,
				// "conf/app" matches the directory root/conf/app, whose normalized path ends with
				// "/conf/app". A single name such as "conf" is matched against direct children.
				if (StringUtils.contains(searchPath, "/")) {
					File[] childFileArray = file.listFiles();

					if (childFileArray == null || childFileArray.length == 0) {
						continue;
					}

					for (File child : childFileArray) {
						if (child != null && child.isDirectory()
								&& StringUtils.endsWith(StringUtils.replace(child.getPath(), "\\", "/"), "/" + searchPath)) {
							logger.debug("found path : [{}]", child.getAbsolutePath());
							result = child;
							break;
						}
					}

					if (result != null) {
						return result;
					}
					
				} else {
					if (StringUtils.endsWith(StringUtils.replace(file.getPath(), "\\", "/"), "/" + searchPath)) {
						logger.debug("found path : [{}]", file.getAbsolutePath());
						return file;
					}
				}
			}
		}
		
		if(result == null) {
			// not found directory, find under parent directory
			depth++;
			
			// At the file system root getParentFile is null, so the search ends with null.
			if(path != null && path.getParentFile() != null) {
				logger.debug("try to find path from parent : [{}]", path.getParentFile());
				result = findPath(path.getParentFile(), searchPath, depth);
			}
		}
		
		return result;
	}
	
}
