package com.fenvodex.trames;

import javax.swing.filechooser.FileFilter;

/**
 * A frame built from a file that a user picks.
 */
public interface TrameWithFileSelectable {

	/**
	 * Limits which files a Swing file chooser offers to the user.
	 */
	FileFilter getFileFilter();
}
