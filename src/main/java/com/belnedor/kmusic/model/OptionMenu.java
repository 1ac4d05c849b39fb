/*
 * Builds the fixed set of item options, each pairing an integer id with a localized title read
 * from string resources.
 */
package com.belnedor.kmusic.model;

import android.content.Context;

import com.belnedor.kmusic.R;

import java.util.ArrayList;

public class OptionMenu {
	/**
	 * Each id is also the option's position in the list returned by getListOption, so an option's
	 * id can be used directly as its index.
	 */
	public static final int MN_ADD_PLAYLIST = 0;
	public static final int MN_SHARE = 1;
	public static final int MN_DOWNLOAD = 2;
	public static final int MN_MORE_INFO = 3;

	public int id;
	public String title;

	public OptionMenu(int id, String title) {
		this.id = id;
		this.title = title;
	}

	public static ArrayList<OptionMenu> getListOption(Context context) {
		ArrayList<OptionMenu> listOption = new ArrayList<OptionMenu>();
		// add(index, item) needs index to be no larger than the current size. Adding in the order
		// 0, 1, 2, 3 puts each item at the end of the list. Adding MN_DOWNLOAD (2) while the list
		// still holds only one item would throw IndexOutOfBoundsException.
		listOption.add(MN_ADD_PLAYLIST, new OptionMenu(MN_ADD_PLAYLIST,
				context.getString(R.string.add_to_playlist)));
		listOption.add(MN_SHARE,
				new OptionMenu(MN_SHARE, context.getString(R.string.share)));
		listOption.add(MN_DOWNLOAD,
				new OptionMenu(MN_DOWNLOAD, context.getString(R.string.download)));
		listOption.add(MN_MORE_INFO,
				new OptionMenu(MN_MORE_INFO, context.getString(R.string.more_info)));
		return listOption;
	}
}
