/*
 * Holds one question of the identification flow: its text, the offered answers, a tag, an expected
 * answer, and the answer chosen so far.
 */
package com.example.pelnenor;

import java.util.List;

public class Otazka {
	private String otazka;
	private List<String> odpovedi;
	/**
	 * Stays null until setOdpoved records a choice, because the constructor never sets it.
	 */
	private String odpoved = null;
	private String TagOtazky =null;
	private String OcekavanaOdpoved = null;
	
	public Otazka(String ota, List<String> odp, String Tag, String op) {
		setOtazka(ota);
		setOdpovedi(odp);
		setTagOtazky(Tag);	
		setOcekavanaOdpoved(op);			
	}
	
	public void setOcekavanaOdpoved(String odp){	
		this.OcekavanaOdpoved = odp;
	}
	
	public String getOcekavanaOdpoved(){	
		return OcekavanaOdpoved;
	}		
	
	/**
	 * Private, so the question text can be set only through the constructor.
	 */
	private void setOtazka(String ota){	
		this.otazka = ota;
	}
	
	public void setOdpovedi(List<String> odp){	
		this.odpovedi = odp;
	}
	
	public String getOtazka(){	
		return otazka;
	}
	
	public List<String> getOdpovedi(){	
		return odpovedi;
	}
	
	public String getOdpoved() {
		return odpoved;
	}	

	public void setOdpoved(String odp) {
		this.odpoved = odp;
	}	
	
	public String getTagOtazky() {
		return TagOtazky;
	}	

	public void setTagOtazky(String tagotazky) {
		this.TagOtazky = tagotazky;
	}		
}
