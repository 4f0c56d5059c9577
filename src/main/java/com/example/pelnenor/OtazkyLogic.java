/*
 * Steps a user through a tree of question nodes held by VyhledavaciStrom, with the current node
 * kept in aktivni. NastaveniOtazek records the chosen answer and moves to the matching child.
 * createSelection then builds a LIKE filter from the earlier answered questions and passes it to
 * Logika.queryOverAll. getOdpovedi builds the answer choices for a question type from the
 * attributes of every Houba in logika.getValues(). All navigation methods read and replace
 * aktivni, so it must be non-null before any call.
 */
package com.example.pelnenor;

import android.content.Context;

import com.example.pelnenor.klic.VyhledavaciStrom;
import com.example.pelnenor.klic.VyhledavaciStrom.Node;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class OtazkyLogic {
	private VyhledavaciStrom vyhlStrom;
	private Logika logika;
	private Node aktivni;
	private Context context;
	public enum TypOtazky {KLOBOUKBARVA,KLOBOUKTVAR,TRENBARVA,
		HYMENOFORBARVA,DUZINABARVAHRIBOVITE,
		VYTRUSNYPRACHLUPENATE,HRIBOVITE_STAVBA_TREN,
		ROURKY_MODRAJI,LUPENATE_LOM,LUPENATE_PRIROSTLE,LUPENATE_STANOVISTE_PRSTEN,LUPENATE_SBIHAJICI,OSTATNI_TYP,DRUH}
	
	public OtazkyLogic(Context context){
		this.context=context;
		logika=new Logika(this.context);
		vyhlStrom=new VyhledavaciStrom();
		aktivni=vyhlStrom.getAktivni();
	}
	
	public Node getAktivni(){
		return aktivni;
	}
	
	public Otazka getOtazka(){
		return aktivni.getOtazka();
	}
	
	/**
	 * pos indexes the current question's answer list. The loop takes a child with no expected
	 * answers as a fallback but keeps going. The first child whose expected answers contain the
	 * chosen answer replaces it and stops the loop. Example: with children A(null) and B([x]) and
	 * answer x, A is set and then B replaces it. If no child qualifies, aktivni stays where it is.
	 */
	public void NastaveniOtazek(int pos){
		Node temp;
		aktivni.getOtazka().setOdpoved(aktivni.getOtazka().getOdpovedi().get(pos));
		temp=aktivni;
		ArrayList<Node> NasledujiciOtazky=aktivni.getNasledujiciOtazka();
		for (Node n : NasledujiciOtazky) {
			if(n.getOtazka().getOcekavanaOdpoved()==null){
				aktivni=n;
			}else if(n.getOtazka().getOcekavanaOdpoved().contains(temp.getOtazka().getOdpoved())){
				aktivni=n;
				break;
			}
		}
		// The back-link is written only on a node with zero or one following node. Other nodes
		// keep their existing link, which createSelection and PredchoziOtazka follow.
		if(aktivni.getNasledujiciOtazka().size()<=1){
			aktivni.setPredchoziOtazka(temp);
		}
		vyhlStrom.setAktivni(aktivni);
		createSelection();
	}
	
	public Logika getLogika(){
		return logika;
	}
	
	/**
	 * Splits at each ';' and appends the pieces to the given list, which is also returned. Empty
	 * pieces are kept: "a;;b" adds "a", "", "b", and a trailing ';' adds a final empty string.
	 */
	public List<String> getOdpovedHelp(String retezec,List<String> odpovedi){
		String s="";
		for (int i = 0; i < retezec.length(); i++) {
			if(retezec.charAt(i)==';'){
				odpovedi.add(s);
				s="";
			}else{
				s+=retezec.charAt(i);
			}
		}
		odpovedi.add(s);
		return  odpovedi;
	}
	
	public List<String> getOdpovedi(String otazka){
		List<String> odpovedi= new ArrayList<String>();
		List<String> odpovediFin = new ArrayList<String>();
		// The placeholder always comes first, and a null question returns only this entry.
		odpovediFin.add("--Vyberte odpověď--");
		if(otazka != null){
		// The question text is upper-cased and must match a TypOtazky constant exactly, otherwise
		// valueOf throws IllegalArgumentException.
		TypOtazky typOtazky=TypOtazky.valueOf(otazka.toUpperCase());
		switch (typOtazky) {
		// Only these six types get the extra "Nevybraná" choice, which createSelection skips when
		// building the filter.
		case KLOBOUKBARVA:
			odpovediFin.add("Nevybraná");
			break;
		case KLOBOUKTVAR:
			odpovediFin.add("Nevybraná");
			break;
		case TRENBARVA:
			odpovediFin.add("Nevybraná");
			break;
		case HYMENOFORBARVA:
			odpovediFin.add("Nevybraná");
			break;
		case DUZINABARVAHRIBOVITE:
			odpovediFin.add("Nevybraná");
			break;
		case VYTRUSNYPRACHLUPENATE:
			odpovediFin.add("Nevybraná");
			break;
		default:
			break;
		}
		for (Houba houba : logika.getValues()) {
			String s="";
			switch (typOtazky) {
			case KLOBOUKBARVA:
				s=houba.getKloboukBarva();
				break;
			case KLOBOUKTVAR:
				s=houba.getKloboukTvar();
				break;
			case TRENBARVA:
				s=houba.getTrenBarva();
				break;
			case HYMENOFORBARVA:
				s=houba.getHymenoforBarva();
				break;
			case DUZINABARVAHRIBOVITE:
				s=houba.getDuzinaBarvaHribovite();
				break;
			case VYTRUSNYPRACHLUPENATE:
				s=houba.getVytrusnyPrachBarvaLupenate();
				break;
			case HRIBOVITE_STAVBA_TREN:
				s=houba.getStavbaTren();
				break;
			case ROURKY_MODRAJI:
				s=houba.getHriboviteRourkyModraji();
				break;
			case LUPENATE_LOM:
				s=houba.getLupenateLom();
				break;
			case LUPENATE_PRIROSTLE:
				s=houba.getLupenatePrirostle();
				break;
			case LUPENATE_STANOVISTE_PRSTEN:
				s=houba.getLupenateStanovistePrsten();
				break;
			case LUPENATE_SBIHAJICI:
				s=houba.getLupenateSbihajici();
				break;
			case DRUH:
				s=houba.getDruh();
				break;
			default:
				break;
			}
			
			// A value containing ';' adds each piece, otherwise the whole value is added.
			// OSTATNI_TYP matches no case, so s stays empty and nothing is added for it.
			if(s.contains(";")){
				getOdpovedHelp(s,odpovedi);
			}else {
				switch (typOtazky) {
				case KLOBOUKBARVA:
					odpovedi.add(houba.getKloboukBarva());
					break;
				case KLOBOUKTVAR:
					odpovedi.add(houba.getKloboukTvar());
					break;
				case TRENBARVA:
					odpovedi.add(houba.getTrenBarva());
					break;
				case HYMENOFORBARVA:
					odpovedi.add(houba.getHymenoforBarva());
					break;
				case DUZINABARVAHRIBOVITE:
					odpovedi.add(houba.getDuzinaBarvaHribovite());
					break;
				case VYTRUSNYPRACHLUPENATE:
					odpovedi.add(houba.getVytrusnyPrachBarvaLupenate());
					break;
				case HRIBOVITE_STAVBA_TREN:
					odpovedi.add(houba.getStavbaTren());
					break;
				case ROURKY_MODRAJI:
					odpovedi.add(houba.getHriboviteRourkyModraji());
					break;
				case LUPENATE_LOM:
					odpovedi.add(houba.getLupenateLom());
					break;
				case LUPENATE_PRIROSTLE:
					odpovedi.add(houba.getLupenatePrirostle());
					break;
				case LUPENATE_STANOVISTE_PRSTEN:
					odpovedi.add(houba.getLupenateStanovistePrsten());
					break;
				case LUPENATE_SBIHAJICI:
					odpovedi.add(houba.getLupenateSbihajici());
					break;
				case DRUH:
					odpovedi.add(houba.getDruh());
					break;
				default:
					break;
				}
			}
		}
		// The HashSet drops duplicates across all mushrooms, so the entries after the placeholder
		// come in hash order, not data order.
		Set<String> se = new HashSet<String>(odpovedi);
		odpovedi.clear();
		odpovedi = new ArrayList<String>(se);
		for (String string : odpovedi) {
			odpovediFin.add(string);
		}
		return odpovediFin;
	  }
		return odpovediFin;
	}
	
	/**
	 * Follows the stored back-link and then rebuilds the filter from the new position.
	 */
	public void PredchoziOtazka(){
		aktivni=aktivni.getPredchoziOtazka();
		createSelection();
	}
	
	/**
	 * Unlike NastaveniOtazek, this advances using the answer already stored on the current
	 * question. It records no new answer, sets no back-link and does not update vyhlStrom.
	 */
	public void NasledujiciOtazka(){
		ZmenAktivni();
		createSelection();
	}
	
	private void ZmenAktivni(){
		Node temp;
		temp=aktivni;
		ArrayList<Node> NasledujiciOtazky=aktivni.getNasledujiciOtazka();
		for (Node n : NasledujiciOtazky) {
			if(n.getOtazka().getOcekavanaOdpoved()==null){
				aktivni=n;
			}else if(n.getOtazka().getOcekavanaOdpoved().contains(temp.getOtazka().getOdpoved())){
				aktivni=n;
				break;
			}
		}
	}
	
	/**
	 * Walks the back-links from the node before aktivni up to the root, so aktivni's own answer is
	 * not included, and the nearest question comes first. Example: answers y, then "Nevybraná",
	 * then x further back give "T1 like ? AND T3 like ?" with arguments "%y%", "%x%". If no
	 * question qualifies, an empty filter and an empty array are passed.
	 */
	void createSelection() {
		String Selekce = "";
		List<String> Odpovedi=new ArrayList<String>();
		Otazka otazka;
		Node temp = aktivni.getPredchoziOtazka();
		if (temp != null) {
			do {
				otazka = temp.getOtazka();
				if(!otazka.getOdpoved().equals("Nevybraná")){
				// conditions are joined with AND only between actual terms
				if (!Selekce.isEmpty()) {
					Selekce += " AND ";
				}
				Selekce += otazka.getTagOtazky() + " like ?";
				Odpovedi.add("%" + otazka.getOdpoved() + "%");
				}
				temp = temp.getPredchoziOtazka();
			} while (temp != null);
		}
		
		String[] simpleArray = new String[Odpovedi.size()];
		Odpovedi.toArray( simpleArray );
		logika.queryOverAll(Selekce,simpleArray);
	}

}
