/*
 * Builds a fixed graph of mushroom identification questions and tracks which question is current.
 * Each Node holds one Otazka, a single parent link and a list of follow-up nodes; inicializace
 * wires a linear chain VS1 to VS7 and a root with a tubed and a gilled branch, whose nodes lead
 * into that chain at VS2. Some nodes are listed under several parents, so stepping forward and
 * then back may not retrace the same path. The current node starts at root and is read and
 * replaced through getAktivni and setAktivni.
 */
package com.example.pelnenor.klic;

import com.example.pelnenor.Otazka;

import java.util.ArrayList;

public class VyhledavaciStrom {


    /**
     * A question node whose parent link is fixed at construction and whose ordered follow-up list
     * may share nodes with other parents.
     */
    public class Node {
         private Node PredchoziOtazka;
         private Otazka otazka;
         private ArrayList<Node> NasledujiciOtazky;

        /**
         * The follow-up list is kept as passed, so it must be non-null before anything is added to
         * it.
         */
        public Node (Node predchoziotazka, Otazka otazky, ArrayList<Node> nasledujiciotazky){
            this.setPredchoziOtazka(predchoziotazka);
            this.setOtazka(otazky);
            this.NasledujiciOtazky = nasledujiciotazky;
        }
        public void setPredchoziOtazka(Node otazka){
            this.PredchoziOtazka = otazka;
        }
        public void setOtazka(Otazka otazka){
            this.otazka = otazka;
        }
        /**
         * Appends one follow-up instead of replacing the list, and a node added twice appears
         * twice.
         */
        public void setNasledujiciOtazka(Node otazky){
            this.NasledujiciOtazky.add(otazky);
        }

        public ArrayList<Node> getNasledujiciOtazka(){
            return this.NasledujiciOtazky;
        }
        public Node getPredchoziOtazka (){
            return this.PredchoziOtazka;
        }
        public Otazka getOtazka(){
            return this.otazka;
        }
    }


    /**
     * VS1 to VS7 form a chain in which each node has exactly one follow-up, and VS7 has none.
     */
    private Node VS1,VS2,VS3,VS4,VS5,VS6,VS7;
    private Node aktivni;

    public VyhledavaciStrom(){
        inicializace();
    }


    private void inicializace(){
        // aktivni is still null here because root is assigned later, so VS1 gets no parent.
        VS1 = new Node(this.aktivni,new Otazka("Barva klobouku?",null,"KloboukBarva",null),new ArrayList<Node>());
        VS2 = new Node(this.VS1,new Otazka("Tvar kloubouku?",null,"KloboukTvar",null),new ArrayList<Node>());
        VS3 = new Node(this.VS2,new Otazka("Barva třeně?",null,"TrenBarva",null),new ArrayList<Node>());
        VS4 = new Node(this.VS3,new Otazka("Barva hymenoforu (spodní část klobouku)?",null,"HymenoforBarva",null),new ArrayList<Node>());
        VS5 = new Node(this.VS4, new Otazka("Barva dužniny?",null,"DuzinaBarvaHribovite",null),new ArrayList<Node>());
        VS6 = new Node(this.VS5,new Otazka("Barva vytrusného prachu?",null,"VytrusnyPrachLupenate",null),new ArrayList<Node>());
        VS7 = new Node(this.VS6,new Otazka("Více otázek již není",null,null,null),new ArrayList<Node>());

        VS1.NasledujiciOtazky.add(VS2);
        VS2.NasledujiciOtazky.add(VS3);
        VS3.NasledujiciOtazky.add(VS4);
        VS4.NasledujiciOtazky.add(VS5);
        VS5.NasledujiciOtazky.add(VS6);
        VS6.NasledujiciOtazky.add(VS7);

        //------------------------------------POCATEK-----------------------------------------------------------------------
        Otazka OT1 = new Otazka("Barva Klobouku?",null ,"KloboukBarva",null);

        Node root = new Node(null, new Otazka("Jaká je základní stavba houby?",null,"Druh",null) ,new ArrayList<Node>());
        // Traversal begins at root, whose follow-ups are n1, l1 and n21.
        aktivni=root;
        Node n1 = new Node(root, new Otazka("Jaká je stavba třeně (nohy)?",null,"Hribovite_stavba_tren","houba se skládá z klobouku a třeně, ze spodu jsou rourky"),new ArrayList<Node>());
        Node l1 = new Node(root,new Otazka("Jak se chová třeň na lomu?",null,"Lupenate_lom","houba se skládá z klobouku a třeně, ze spodu jsou lupeny"),new ArrayList<Node>());
        root.NasledujiciOtazky.add(n1);
        root.NasledujiciOtazky.add(l1);
        Node n21 = new Node(n1,OT1,new ArrayList<Node>());
        // Although root lists n21, its parent is n1, so stepping back from n21 returns to n1
        // whichever node led there.
        root.NasledujiciOtazky.add(n21);
        n21.NasledujiciOtazky.add(VS2);
        Node n22 = new Node(n1,OT1,new ArrayList<Node>());
        n22.NasledujiciOtazky.add(VS2);
        Node n23 = new Node(n1,new Otazka("Modraji rourky?",null,"Rourky_modraji","hladká"),new ArrayList<Node>());
        n1.NasledujiciOtazky.add(n21);
        n1.NasledujiciOtazky.add(n22);
        n1.NasledujiciOtazky.add(n23);
        // n31 and n32 both follow n23 and continue with the shared cap-colour question like n21
        // and n22.
        Node n31 = new Node(n23,OT1,new ArrayList<Node>());

        n31.NasledujiciOtazky.add(VS2);
        Node n32 = new Node(n23,OT1,new ArrayList<Node>());
        n32.NasledujiciOtazky.add(VS2);
        n23.NasledujiciOtazky.add(n31);
        n23.NasledujiciOtazky.add(n32);

        Node l21 = new Node(l1,new Otazka("Jsou lupeny přirostlé na třeň, jak jsou zbarveny?",null, "Lupenate_prirostle","Lupenatá houba s třepícím se třeněm a podélně vláknitou strukturou"),new ArrayList<Node>());
        l1.NasledujiciOtazky.add(l21);
        // From here each gilled node (l1, l21, l31, l41) also lists n21, so every gilled step can
        // jump straight to the cap-colour question.
        l1.NasledujiciOtazky.add(n21);
        l21.NasledujiciOtazky.add(n21);
        Node l31 = new Node(l21,new Otazka("Má třeň prsten, jaké je stanoviště houby?",null,"Lupenate_stanoviste_prsten","Lupeny jsou přirostlé ke tření"),new ArrayList<Node>());
        l21.NasledujiciOtazky.add(l31);
        l31.NasledujiciOtazky.add(n21);
        Node l41 = new Node(l31,new Otazka("Sbíhají se lupeny na třeni?",null,"Lupenate_sbihajici","Třeň je bez prstenu, houba je obyvatel půdy"),new ArrayList<Node>());
        l31.NasledujiciOtazky.add(l41);
        // l41 is the deepest gilled node and its only follow-up is n21.
        l41.NasledujiciOtazky.add(n21);

        //--------------------------------------KONEC-----------------------------------------------------------------------

    }

    /**
     * Any node, including null, is accepted as the new current node.
     */
    public void setAktivni(Node a){
        this.aktivni = a;
    }

    public Node getAktivni(){
        return this.aktivni;
    }


 }
