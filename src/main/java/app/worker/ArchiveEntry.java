/*
 * Plain mutable record of an index, a path and a compression method int; unset fields stay 0 or
 * null.
 */
package app.worker;

public final class ArchiveEntry {

	public int index;
	public String path;
	public int compressionMethod;

}
