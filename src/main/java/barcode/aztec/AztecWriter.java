/*
 * Encodes a string as an Aztec barcode and draws it into a BitMatrix at least as large as
 * requested. a reads optional hints for charset, error-correction percentage and layer count.
 * encodeString turns the text into bytes for AztecEncoder, and renderMatrix scales the resulting
 * module matrix into the output.
 */
package barcode.aztec;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.f_2;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import encoder.AztecEncoder;
import encoder.AztecCode;

import common.BitMatrix;

public final class AztecWriter implements f_2 {

  @Override
  public BitMatrix a(String contents,
      BarcodeFormat format,
      int width,
      int height,
      Map<EncodeHintType,?> hints) {

    // These defaults apply when hints are null or lack a key: ISO-8859-1, 33 percent correction
    // and 0 layers, all passed to the encoder as they are.
    Charset charset = StandardCharsets.ISO_8859_1;
    int eccPercent = 33;
    int layers = 0;
    if (hints != null) {
      if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
        // Hint values are read through toString, so strings and numbers both work. An unknown
        // charset name throws from Charset.forName, and a non-numeric value throws from
        // Integer.parseInt.
        charset = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
      }
      if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
        eccPercent = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
      }
      if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
        layers = Integer.parseInt(hints.get(EncodeHintType.AZTEC_LAYERS).toString());
      }
    }
    return encodeString(contents, format, width, height, charset, eccPercent, layers);
  }

  private static BitMatrix encodeString(String contents,
                                        BarcodeFormat format,
                                        int width,
                                        int height,
                                        Charset charset,
                                        int eccPercent,
                                        int layers) {
    // Any other format is rejected before encoding begins.
    if (format != BarcodeFormat.AZTEC) {
      throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
    }

    byte[] bytes = contents.getBytes(charset);
    AztecCode aztec = AztecEncoder.encode(bytes, eccPercent, layers);
    return renderMatrix(aztec, width, height);
  }

  // Scales the code by the largest whole factor that fits and centers it in the output.
  private static BitMatrix renderMatrix(AztecCode code, int width, int height) {
    BitMatrix input = code.getMatrix();
    if (input == null) {
      throw new IllegalStateException();
    }
    int inputWidth = input.getWidth();
    int inputHeight = input.getHeight();
    // A requested size smaller than the code is raised to the code size, so factor is at least 1.
    // Example: a 23 by 23 code in 100 by 80 gives factors 4 and 3, so factor is 3, left is
    // (100-69)/2 = 15 and top is (80-69)/2 = 5.
    int outputWidth = Math.max(width, inputWidth);
    int outputHeight = Math.max(height, inputHeight);
    int maxFactorX = outputWidth / inputWidth;
    int maxFactorY = outputHeight / inputHeight;
    int factor = Math.min(maxFactorX, maxFactorY);
    int left = (outputWidth - (factor * inputWidth)) / 2;
    int top = (outputHeight - (factor * inputHeight)) / 2;
    BitMatrix output = new BitMatrix(outputWidth, outputHeight);

    for (int inputY = 0, outputY = top; inputY < inputHeight; inputY++, outputY += factor) {
      // Write the contents of this row of the barcode
      for (int inputX = 0, outputX = left; inputX < inputWidth; inputX++, outputX += factor) {
        if (input.get(inputX, inputY)) {
          // Each set module fills a factor by factor block at its scaled position, and unset
          // modules are not written.
          output.setRegion(outputX, outputY, factor, factor);
        }
      }
    }
    return output;
  }
}
