package app.ads;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class StreamReader
{
    // Reads the whole stream line by line and always closes it
    public final String readStream(InputStream inputStream)
    {
        // Without a charset, InputStreamReader uses the platform default, which is UTF-8 on
        // Android.
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder sb = new StringBuilder();

        String line;
        try
        {
            while ((line = reader.readLine()) != null)
            {
                // Every line, including the last, gets '\n'. For example, "a\r\nb" returns
                // "a\nb\n", and an empty stream returns "".
                sb.append(line).append('\n');
            }
        }
        catch (IOException readException)
        {
            // A read error is logged and null is returned, so the caller takes it as no answer.
            readException.printStackTrace();
            return null;
        }
        finally
        {
            try
            {
                inputStream.close();
            }
            catch (IOException closeException)
            {
                closeException.printStackTrace();
            }
        }

        return sb.toString();
    }
}
