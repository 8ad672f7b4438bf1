/*
 * Turns a PDF into one PNG image per page in the background and delivers the list of image paths
 * to the PDFRenderer. doInBackground copies the media named by its first parameter into temp.pdf
 * in the app's external files directory, opens that copy with Android's PdfRenderer, and writes
 * page_0.png, page_1.png and so on beside it. onPostExecute then runs on the UI thread and hands
 * the resulting YailList to PageRendered. Because the file names are fixed, each run overwrites
 * the files of the previous one.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.AsyncTask;
import android.os.ParcelFileDescriptor;

import com.google.appinventor.components.runtime.util.MediaUtil;
import com.google.appinventor.components.runtime.util.YailList;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import jay.gupta.PDFRenderer.PDFRenderer;

public class PdfPageRenderTask extends AsyncTask {
    public final PDFRenderer renderer;

    public PdfPageRenderTask(PDFRenderer renderer, PdfTaskAccessor accessor) {
        this.renderer = renderer;
    }

    @Override
    public Object doInBackground(Object[] params){
        // Only the first path is read; MediaUtil opens it in the context of the renderer's form.
        String[] paths = (String[]) params;
        ArrayList pagePaths = new ArrayList();
        File file = null;
        FileOutputStream fileOutputStream = null;
        InputStream inputStream = null;
        // Copy the media into a temporary file that PdfRenderer can open
        try {
            inputStream = MediaUtil.openMedia(renderer.form, paths[0]);
            file = new File(renderer.context.getExternalFilesDir(null), "temp.pdf");
            fileOutputStream = new FileOutputStream(file);
            byte[] buffer = new byte[4096];
            int read;
            while ((read = inputStream.read(buffer))!= -1){
                fileOutputStream.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try{
                if(fileOutputStream != null){
                    fileOutputStream.close();
                }
                if(inputStream != null){
                    inputStream.close();
                }
            } catch (IOException unused) {
            }
        }
        // file stays null when opening the media throws, and then an empty list is returned.
        if(file != null){
            try {
                ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                PdfRenderer pdfRenderer = new PdfRenderer(descriptor);
                for(int index = 0; index < pdfRenderer.getPageCount(); index++){
                    // PdfRenderer allows only one open page at a time, so each page is closed at
                    // the end of its iteration before the next one is opened.
                    PdfRenderer.Page page = pdfRenderer.openPage(index);
                    Bitmap bitmap = Bitmap.createBitmap(page.getWidth(),page.getHeight(), Bitmap.Config.ARGB_8888);
                    // Rendering draws over the bitmap's existing pixels, so filling it with white
                    // first gives each page an opaque white background instead of a transparent
                    // one.
                    new Canvas(bitmap).drawColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    File pageFile = new File(renderer.context.getExternalFilesDir(null),
                            "page_"+index+".png");
                    FileOutputStream pageStream = new FileOutputStream(pageFile);
                    // The quality value 100 has no effect for PNG, which is lossless.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, pageStream);
                    pagePaths.add(pageFile.getAbsolutePath());
                    pageStream.close();
                    page.close();
                    bitmap.recycle();
                }
                pdfRenderer.close();
                descriptor.close();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
            return YailList.makeList(pagePaths);
        }
        return YailList.makeList(pagePaths);
    }

    @Override
    public void onPostExecute(Object obj){
        renderer.PageRendered((YailList)obj);
    }

}
