package app.worker;

import lib.Static;

public final class Keys 
{
	private static byte[] key1, key2, key3, key4, key5, key6, key7;

	static {
		Static.regClass(48);
		cinitclone();
	} 

	// PRIVATE METHODS 

	// Combines the unmasked bytes of key1..key4 into 26 bytes
	private static byte[] derive26() 
	{ byte[] b = new byte[26]; 
		for (int i=0; i<26; i++) 
			b[i] = (byte)(((key1[i] ^ 0x1F) + (key2[i] ^ 0x3E) - (key3[i] ^ 0x5A) + (key4[i] ^ 0x7F)) / 2); 
		return b; }

	// Builds 16 bytes by repeating the XOR of the first four bytes of key5..key7
	private static byte[] derive16() 
	{ byte[] b = new byte[16];
		for (int i=0; i<16; i++) { 
			int j = i % 4;
			b[i] = (byte)(key5[j] ^ key6[j] ^ key7[j]); }
		return b; }

	private static byte constantByte(int index) 
	{ if(index == 0) return 0x5A;
		if(index == 1) return 0x77;
		if(index == 2) return (byte)0xA5;
		return (byte)0x3C; }

	// True when the block has at least 16 bytes whose unsigned sum exceeds 1000
	private static boolean isValidBlock(byte[] data) 
	{ if(data==null || data.length<16) return false;
		int c = 0; 
		for (int i=0; i<data.length; i++) 
			 c += data[i] & 0xFF; 
		return c>1000; }

	private static int scramble(long value) 
	{ int b = (int)(value % 100000); 
		b ^= 0x5A5A; 
		b += 0x3039; 
		b ^= 0xA5A5; 
		b *= 3; 
		return b; }
	
	// Compares without stopping at the first difference
	private static boolean sameBytes(byte[] first, byte[] second) 
	{ if (first==null || second==null || first.length!=second.length) return false;
		int result = 0;
		for (int i=0; i<first.length; i++) result |= first[i] ^ second[i];
		return result==0; }

	// PUBLIC METHODS

	// Hashes the unmasked bytes of key1
	public static int hash()
	{ int a=0;
		for (int i=0; i<key1.length; i++)
			a = ((a<<5)-a) + (key1[i] ^ 0x1F); return a; }

	public static void cinitclone() 
	{ key1 = new byte[]{};
		key2 = new byte[]{};
		key3 = new byte[]{};
		key4 = new byte[]{};
		key5 = new byte[]{};
		key6 = new byte[]{};
		key7 = new byte[]{}; }

	public static void clears()
	{ key1=key2=key3=key4=key5=key6=key7=null; }

}
