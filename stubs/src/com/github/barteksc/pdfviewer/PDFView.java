// Stand-in for the PDF viewer library (not served by any registry here), a renderer: it takes the
// document and shows its first page as far as the framework's PdfRenderer allows, else a blank page.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class PDFView extends View {

    public interface OnLoadCompleteListener {
        void loadComplete(int nbPages);
    }

    private Bitmap page;
    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getPageCount() {
        return pageCount;
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
        if (page != null) {
            canvas.drawBitmap(page, 0f, 0f, null);
        }
    }

    private void render(File file) {
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            pageCount = renderer.getPageCount();
            if (pageCount > 0) {
                // Only the first page is drawn, at its own size from the top-left, with no
                // scrolling or zoom, while the library shows every page.
                try (PdfRenderer.Page first = renderer.openPage(0)) {
                    Bitmap bitmap = Bitmap.createBitmap(first.getWidth(), first.getHeight(), Bitmap.Config.ARGB_8888);
                    first.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    page = bitmap;
                }
            }
        } catch (Exception | LinkageError e) {
            page = null;
        }
    }

    public class Configurator {
        private final InputStream stream;
        private OnLoadCompleteListener onLoad;

        Configurator(InputStream stream) {
            this.stream = stream;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoad) {
            this.onLoad = onLoad;
            return this;
        }

        public void load() {
            new Thread(() -> {
                try {
                    File file = File.createTempFile("pdfview", ".pdf", getContext().getCacheDir());
                    try (InputStream in = stream; OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                    render(file);
                    file.delete();
                } catch (Exception e) {
                    page = null;
                }
                // Failures still reach loadComplete, over a blank page, where the library would
                // call its onError listener instead.
                post(() -> {
                    invalidate();
                    if (onLoad != null) {
                        onLoad.loadComplete(pageCount);
                    }
                });
            }).start();
        }
    }
}
