/*
 * Shows Houba items as ListView rows, each with the getJmeno and getJmenoLat texts, a 120-by-120
 * preview image and an alternating background. A row opens a new letter group wherever its item's
 * first letter, ignoring case, differs from the previous item's. getItemViewType and getView apply
 * the same comparison, so the layout getView inflates matches the type under which ListView
 * recycles the row. Preview images are found by a drawable resource name built from the item's
 * name.
 */
package com.example.pelnenor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnenor.R;

import java.text.Normalizer;
import java.util.List;

	public class HoubaAdapter extends ArrayAdapter<Houba>  {

		private Context context;
		private List<Houba> items;
		public Boolean isScrolling;




		public HoubaAdapter(Context context, int textViewResourceId, List<Houba> items) {


			super(context, textViewResourceId, items);
			this.context = context;
			this.items = items;


		}

		@Override
		public int getViewTypeCount()
		{
			// Two types give plain rows (type 0, row_layout) and group-start rows (type 1,
			// row_layout_clneni) separate recycle pools, so a recycled view has the layout of its
			// type.
			return 2;
		}

		// Type 1 marks the first item of a group starting with a new initial letter.
		@Override
		public int getItemViewType(int position)
		{
			int type = 0;
			Houba predchozi, aktualni;
			if(position != 0){
				predchozi = items.get(position-1);
				aktualni = items.get(position);
			}
			else
			{
				// Position 0 has no predecessor, so a dummy Houba named zzz is compared instead. A
				// first item named Bedla compares b with z and becomes type 1; one starting with z
				// or Z stays type 0.
				predchozi = new Houba();
				predchozi.setJmeno("zzz");
				aktualni = items.get(position);
			}
			if (Character.toLowerCase(predchozi.getJmeno().charAt(0)) != Character.toLowerCase(aktualni.getJmeno().charAt(0)))
			{
				type = 1;
			}
			return type;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View v = convertView;
			Houba houba = items.get(position);

			Houba predchozi, aktualni;
			if(position != 0){
				predchozi = items.get(position-1);
				aktualni = items.get(position);
			}
			else
			{
				predchozi = new Houba();
				predchozi.setJmeno("zzz");
				aktualni = items.get(position);
			}

			ViewHolderCleneni holder = null;

			// A tagged convertView already carries its looked-up views. A missing or untagged one
			// gets a freshly inflated layout and holder, and the holder is stored as the tag.
			if (convertView != null && convertView.getTag() != null)
			{
				holder = (ViewHolderCleneni) convertView.getTag();
			}
			else
			{
				LayoutInflater vi = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				holder = new ViewHolderCleneni();
				if(Character.toLowerCase(predchozi.getJmeno().charAt(0)) == Character.toLowerCase(aktualni.getJmeno().charAt(0))){
					v = vi.inflate(R.layout.row_layout, null);
				}
				else{
					v = vi.inflate(R.layout.row_layout_clneni, null);

				}
				holder.Jmeno = (TextView) v.findViewById(R.id.Jmeno);
				holder.JmenoLat = (TextView) v.findViewById(R.id.JmenoLat);
				holder.Nahled = (ImageView) v.findViewById(R.id.nahledSeznam);
				holder.Cleneni = (TextView) v.findViewById(R.id.cleneni);
				holder.Pozadi = (LinearLayout) v.findViewById(R.id.HoubaSez);
				v.setTag(holder);
			}
			holder.position = position;
			ImageSetHelp(houba.getJmeno(), holder.Nahled, position);
			// Only group-start rows get their letter set, for example B for Bedla.
			if(Character.toLowerCase(predchozi.getJmeno().charAt(0)) != Character.toLowerCase(aktualni.getJmeno().charAt(0))){
				holder.Cleneni.setText(String.format("%s", Character.toUpperCase(houba.getJmeno().charAt(0))));
			}
			holder.Jmeno.setText(String.format("%s", houba.getJmeno()));
			holder.JmenoLat.setText(String.format("%s", houba.getJmenoLat()));

			// Even positions get the dark background and odd ones the light one, whatever the
			// grouping.
			if(position % 2 == 0){
					holder.Pozadi.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.clickabledark));
			} else {
				holder.Pozadi.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.clickablelight));

			}

			return v;

		}



    /**
     * Strips whitespace and lowercases the name, then looks up drawable nahled_<name> in package
     * com.pelnenor. getIdentifier returns 0 when no such resource exists, and the empty image is
     * then returned resized. A found image is returned at its own size.
     */
    public Drawable najdiNahled(String name)
    {
        name = name.replaceAll("\\s+","");
        name = name.toLowerCase();
        final int resourceId = context.getResources().getIdentifier("com.pelnenor:drawable/nahled_" + name,
                null,
                null);
        if (resourceId != 0) {
            return context.getResources().getDrawable(resourceId);
        } else {
            Drawable d = context.getResources().getDrawable(R.drawable.empty);
            return resize(d);
        }
    }

    /**
     * Unlike najdiNahled, this also removes commas and diacritics from the name, and it scales
     * both a found image and the fallback.
     */
    public void ImageSetHelp(String name, ImageView nahled, int position)
    {
		name = odstranDiakritiku(name).toLowerCase();
		final int resourceId = context.getResources().getIdentifier("com.pelnenor:drawable/nahled_" + name,
				null,
				null);
		if (resourceId != 0) {
			nahled.setImageDrawable(resize(context.getResources().getDrawable(resourceId)));
		} else {
			Drawable d = context.getResources().getDrawable(R.drawable.empty);
			nahled.setImageDrawable(resize(d));
		}

    }

  /**
   * The cast needs a bitmap-backed drawable; any other kind throws ClassCastException. Scaling to
   * 120 by 120 ignores aspect ratio, and false turns off filtering.
   */
  private Drawable resize(Drawable image) {
    Bitmap b = ((BitmapDrawable)image).getBitmap();
    Bitmap bitmapResized = Bitmap.createScaledBitmap(b, 120, 120, false);
    return new BitmapDrawable(bitmapResized);
}

	/**
	 * Removes whitespace and commas. NFKD then splits each accented letter into a base letter plus
	 * combining marks, and the non-ASCII filter drops those marks. For example, Hřib smrkový
	 * becomes Hribsmrkovy and then hribsmrkovy.
	 */
	private String odstranDiakritiku(String str)
	{
		String nosp = str.replaceAll("\\s+","");
		String nosp1 = nosp.replaceAll(",","");
		String stripped = Normalizer.normalize(nosp1.subSequence(0, nosp1.length()), Normalizer.Form.NFKD).replaceAll("[^\\p{ASCII}]", "");
		return stripped.toLowerCase();

	}
}
