/*
 * Holds the resources root and the region store and source file paths under it.
 */
package net.norvavik.local;

public class Constant {
	public static final String resources_dir = "../resources";
	public static final String regionbdbdir = resources_dir + "/bdb/region";
	public static final String RegionFile = resources_dir+"/data/region.txt";
}
