/*
 * Result callback for a PDF download that receives either an error message or the response body.
 */
package com.bravalia.qualetec.dorrotec_pdf_download;

import com.bravalia.qualetec.dorrotec_pdf_download.data.GetPDFReponseBody;

public interface PdfDownloadCallback {
    void onError(String message);

    void onSuccess(GetPDFReponseBody response);
}
