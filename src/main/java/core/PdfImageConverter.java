/*
 * Renders page 0 of a PDF into a same-size bitmap, fills the bitmap with white first and saves it
 * as JPEG at the highest quality.
 */
package core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Turns the first page of a PDF into a JPEG on a white background.
 */
public final class PdfImageConverter {
    public static void convert(File pdf, File jpg) throws IOException {
        // Resources close in reverse order, so the page is closed before its renderer, as
        // PdfRenderer requires.
        try (PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(pdf, ParcelFileDescriptor.MODE_READ_ONLY));
             PdfRenderer.Page page = renderer.openPage(0);
             FileOutputStream out = new FileOutputStream(jpg)) {
            // Page sizes are in points, so an A4 page of 595 × 842 points becomes a 595 × 842
            // pixel bitmap.
            Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
            // render leaves blank areas transparent, and JPEG has no alpha; filling with white
            // first keeps those areas white in the output.
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
    }
}
