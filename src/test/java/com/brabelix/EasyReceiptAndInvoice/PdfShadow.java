/*
 * Registered through @Config shadows. Each startPage empties drawn, so after drawing, the list
 * holds only the latest page's text in draw order, which tests read by index. finishPage and close
 * do nothing, and writeTo outputs the lines joined by newlines. Opening a PdfRenderer under these
 * shadows always fails with an IOException.
 */
package com.brabelix.EasyReceiptAndInvoice;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's stand-in for PdfDocument, which has no native part under Robolectric: a page's canvas
 * keeps the text drawn on it, and writeTo writes that text. The host's PdfRenderer reads no PDF.
 */
@Implements(PdfDocument.class)
public class PdfShadow {
    /**
     * The list is static, so it outlives a test; it is emptied only by startPage or by a test
     * itself.
     */
    public static final List<String> drawn = new ArrayList<>();

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
        drawn.clear();
        // Only drawText is overridden: each string is recorded, and its position and paint are
        // ignored.
        Canvas canvas = new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
            }
        };
        // Page has no public constructor, so it is built by reflection around the recording canvas
        // and the given page info.
        return ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, canvas), ClassParameter.from(PdfDocument.PageInfo.class, info));
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        // getBytes uses the platform default charset.
        out.write(String.join("\n", drawn).getBytes());
    }

    @Implementation
    protected void close() {
    }

    @Implements(PdfRenderer.class)
    public static class Renderer {
        @Implementation
        protected void __constructor__(ParcelFileDescriptor input) throws IOException {
            throw new IOException("the host reads no PDF");
        }
    }
}
