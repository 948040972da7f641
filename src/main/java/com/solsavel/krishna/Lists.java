/*
 * Holds static tables that the app indexes by position. There are song-title string ids, file
 * names to save downloads under, and download URLs, kept in parallel rows so that one row and
 * index name the same song. There are also drawable id arrays for genres and full-size images.
 * Only the first row of each audio table has entries, 16 in each; the other five rows are empty.
 */
package com.solsavel.krishna;

public class Lists {
	
	/**
	 * Set during class initialization before audio_links is built, which is why it is declared
	 * first. If it were moved below, the links would be built while it is still null and would
	 * begin with "null".
	 */
	static String domain_name=getDomain();
	

	static int gList[] = {},
	   audio_display [][]={
		{R.string.song1,R.string.song2,R.string.song3,R.string.song4,R.string.song5,
		R.string.song6,R.string.song7,R.string.song8,R.string.song9,R.string.song10,
		R.string.song11,R.string.song12,R.string.song13,R.string.song14,R.string.song15,
		R.string.song16},
		{},
		{},
		{},
		{},
		{}
		};
	static String audio_save_name[][]={
		{"AKHIYAAN__HARI__DARSAN_.MP3","BHAJ_HOON_RE_MANA.MP3","GOPAL__GOKUL__VALLABHI_.MP3",
			"HARE_KRISHNA.MP3","HARE_KRISHNA__MAHAMANTRA.MP3","HEY_GOVINDA_HEY_GOPALA.MP3",
			"HO__RASIYA__MAIN__TO.MP3","JAI_MADHAV_MADAN_MURARI.MP3","JAI_RADHA_MADHAV.MP3",
			"KARO__MAN__NAND__NANDAN.MP3","KRISHNA_JINKA_NAAM_HAI.MP3","RADHE__KRISHAN___DHUN_.MP3",
			"SAANWARIYA__MAN__BHAYA_.MP3","SAB_SE_OONCHI_PREM_SAGAI.MP3","SHLOKAS.MP3","YASHOMATI_NANDAN_BRIJVAR.MP3"
		},
		{},
		{},
		{},
		{},
		{}
	
		},
		
	    audio_links[][]={
			{domain_name+"/bhaj/krishna_bhajan/AKHIYAAN__HARI__DARSAN_.MP3",
				domain_name+"/bhaj/krishna_bhajan/BHAJ_HOON_RE_MANA.MP3",
				domain_name+"/bhaj/krishna_bhajan/GOPAL__GOKUL__VALLABHI_.MP3",
				domain_name+"/bhaj/krishna_bhajan/HARE_KRISHNA.MP3",
				domain_name+"/bhaj/krishna_bhajan/HARE_KRISHNA__MAHAMANTRA.MP3",
				domain_name+"/bhaj/krishna_bhajan/HEY_GOVINDA_HEY_GOPALA.MP3",
				domain_name+"/bhaj/krishna_bhajan/HO__RASIYA__MAIN__TO.MP3",
				domain_name+"/bhaj/krishna_bhajan/JAI_MADHAV_MADAN_MURARI.MP3",
				domain_name+"/bhaj/krishna_bhajan/JAI_RADHA_MADHAV.MP3",
				domain_name+"/bhaj/krishna_bhajan/KARO__MAN__NAND__NANDAN.MP3",
				domain_name+"/bhaj/krishna_bhajan/KRISHNA_JINKA_NAAM_HAI.MP3",
				domain_name+"/bhaj/krishna_bhajan/RADHE__KRISHAN___DHUN_.MP3",
				domain_name+"/bhaj/krishna_bhajan/SAANWARIYA__MAN__BHAYA_.MP3",
				domain_name+"/bhaj/krishna_bhajan/SAB_SE_OONCHI_PREM_SAGAI.MP3",
				domain_name+"/bhaj/krishna_bhajan/SHLOKAS.MP3",
				domain_name+"/bhaj/krishna_bhajan/YASHOMATI_NANDAN_BRIJVAR.MP3"
				},
				{},
				{},
				{},
				{},
				{}
		};

	static Integer genre_images[] = {R.drawable.genre1_75},
	audio_images_512[] = {R.drawable.genre1},
	mThumbIds[] = {},
	images_full[] = {R.drawable.image1, R.drawable.image2, R.drawable.image3};

	// Builds the base URL by shifting each lowercase letter of the stored name back by one
	public static String getDomain()
	{
		// Only name is transformed; proto and domain are joined around the result unchanged.
		String proto="http://",name="bbejlftbs",domain=".in";
		String name_final="";
		
		for(int i=0;i<name.length();i++)
		{
			 char ch=name.charAt(i);
			 int ch_ascii=(int)ch;
			 // A code of 100 becomes 99, while any character outside 97..122 is copied as is.
			 if(ch_ascii>=97&&ch_ascii<=122)
			 {
				ch_ascii=ch_ascii-1;
				ch=(char)ch_ascii;
			 }
			 name_final+=ch;
		}
		
		return proto+name_final+domain;
		
	}
}
