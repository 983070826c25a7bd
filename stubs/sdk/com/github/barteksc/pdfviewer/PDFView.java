// Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc:android-pdf-viewer), a renderer
// that is not rebuilt here: load reads and keeps the document's bytes and draws nothing.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class PDFView extends RelativeLayout {

    private byte[] document;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    /** The bytes of the document last loaded, or null when there was none to read. */
    public byte[] getDocument() {
        return document;
    }

    public class Configurator {

        private final InputStream stream;
        private boolean autoSpacing;
        private int spacing;

        private Configurator(InputStream stream) {
            this.stream = stream;
        }

        public Configurator autoSpacing(boolean autoSpacing) {
            this.autoSpacing = autoSpacing;
            return this;
        }

        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        /**
         * Only keeps the bytes; the library renders the pages here.
         */
        public void load() {
            document = null;
            if (stream == null) {
                return;
            }
            try (InputStream in = stream) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                in.transferTo(bytes);
                document = bytes.toByteArray();
            } catch (IOException e) {
                document = null;
            }
        }
    }
}
