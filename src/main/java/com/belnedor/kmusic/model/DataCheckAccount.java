/*
 * Holds a parsed account-check result whose nested pair object carries a single integer is_premium
 * flag.
 */
package com.belnedor.kmusic.model;

public class DataCheckAccount {
	public NameValuePairs nameValuePairs;

	public class NameValuePairs {
		public int is_premium;
	}
}
