package app.ads;

import com.obdemex.guidefordream3.terms;

/**
 * Holds no state: the terms argument is ignored and a(int) does nothing.
 */
public class TermsAdListener extends c.c.b.b.a.b_2
{

    public TermsAdListener(terms terms)
    {
    }

    public void a(int i)
    {

    }
}
