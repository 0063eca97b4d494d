/*
 * Holds one mutable, build-wide store switch that ad start-up consults.
 */
package com.welnozo.configuration;

public class AppConfig {

	// The store that this build is for: true for the Amazon Appstore, false for Google Play.
	public static boolean isAmazon = false;
}
