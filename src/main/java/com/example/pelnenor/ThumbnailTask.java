/*
 * Loads a 120×120 thumbnail for a Houba off the UI thread. The name is stripped of whitespace,
 * commas and diacritics, lowercased, and looked up as the drawable nahled_<name>, with
 * R.drawable.empty as the fallback. onPostExecute sets the image only if the holder still shows
 * the same position, so a recycled row does not get a stale picture.
 */
package com.example.pelnenor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import com.pelnenor.R;

import java.text.Normalizer;

class ThumbnailTask extends AsyncTask<Void, Void, Drawable>
{
	private  ViewHolderCleneni mHolder;
	private  int mPosition;
	private Context mContext;
	private Houba mitem;

	ThumbnailTask(int position,ViewHolderCleneni holder,Houba item,Context context)
	{
		mPosition=position;
		mHolder=holder;
		mitem=item;
		mContext=context;
	}

	@Override
	protected Drawable doInBackground(Void... params)
	{
		return najdiNahled(mitem.getJmeno());
	}

	@Override
	protected void onPostExecute(Drawable drawable)
	{
		if (mHolder.position == mPosition)
		{
			mHolder.Nahled.setImageDrawable(drawable);
		}
	}

	private Drawable najdiNahled(String Jmeno){
		Jmeno=odstranDiakritiku(Jmeno);
		Jmeno=Jmeno.toLowerCase();
		// getIdentifier returns 0 when no such resource exists, which selects the fallback.
		int id = mContext.getResources().getIdentifier("com.pelnenor:drawable/nahled_"+Jmeno,null, null);
		if (id!= 0) {
			return resize(mContext.getResources().getDrawable(id));
		}
		return resize(mContext.getResources().getDrawable(R.drawable.empty));
	}

	private Drawable resize(Drawable image) {
		Bitmap bitmapOrig = ((BitmapDrawable) image).getBitmap();
		Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmapOrig, 120, 120, false);
		return new BitmapDrawable(resizedBitmap);
	}

	private String odstranDiakritiku(String vstup){
		String temp=vstup.replaceAll("\\s+","");
		temp=temp.replaceAll(",", "");
		// NFKD splits accented letters into base letter plus combining marks, and the non-ASCII
		// filter drops the marks. So "Hřib obecný" becomes "hribobecny".
		String vystup=Normalizer.normalize(temp.subSequence(0,temp.length()),Normalizer.Form.NFKD).replaceAll("[^\\p{ASCII}]","");
		return vystup.toLowerCase();
	}

}
