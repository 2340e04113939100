package com.fenvodex.trames.files;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.URI;
import java.security.MessageDigest;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class AbstractFile {

	public abstract void load(InputStream input) throws Exception;

	public abstract byte[] getData();

	/**
	 * The stream opened here is handed to load(InputStream) and is not closed by this method.
	 */
	public final void load(File file) throws Exception {
		FileInputStream fs = new FileInputStream(file);
		load(fs);
	}

	public final void load(URI url) throws Exception {
		load(new BufferedInputStream(url.toURL().openStream()));
	}
	
	/**
	 * Chargement depuis une URL, un contenu préfixé par "content:" ou un chemin de fichier.
	 */
	public final void load(String path) throws Exception {
		Pattern p = Pattern.compile("^content:");
		Matcher m = p.matcher(path);
		// The scheme group also accepts an empty scheme, so a path starting with ":" is treated as
		// a URI.
		if (path.matches("^(http[s]?|ftp|):.*") )	{
			load(new URI(path));
		}
		else if ( m.find() )	{
			// 8 is the length of "content:"; the rest is encoded with the platform default
			// charset.
			String a = path.substring(8);
			load(new ByteArrayInputStream(a.getBytes()));
		}
		else {
			load( new File( path ));
		}
	}
	
	/**
	 * Returns the digest as lowercase hex without leading zeros, so it can be shorter than 32
	 * characters; returns "" if hashing fails.
	 */
	public String getMD5() {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			//update the messageDigest with byte array
			md.update( getData() );
			//Get the byte array of messageDigest
			byte byteData[] = md.digest();
			//convert array of byte to a number
			BigInteger number = new BigInteger(1, byteData);
			//convert md5 bytes to Hexadecimal
			String md5 = number.toString(16);
			return md5;
		} catch (Exception e) {
			Logger.getLogger("trames").log(Level.SEVERE, null, e);
		}
		return "";
	}
}
