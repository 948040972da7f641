/*
 * For list 0, the save names, links and display titles have equal lengths, and each link is the
 * domain, then "/bhaj/krishna_bhajan/", then the save name at the same index.
 */
package com.solsavel.krishna;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ListsTest {
	@Test
	public void linksFollowTheDomainAndTheSaveNames() {
		assertEquals(Lists.audio_save_name[0].length, Lists.audio_links[0].length);
		assertEquals(Lists.audio_save_name[0].length, Lists.audio_display[0].length);
		for (int i = 0; i < Lists.audio_links[0].length; i++) {
			assertEquals(Lists.getDomain() + "/bhaj/krishna_bhajan/" + Lists.audio_save_name[0][i], Lists.audio_links[0][i]);
		}
	}
}
