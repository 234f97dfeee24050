package com.melvotra.android.protocol;

/**
 * An activity that names its screen itself, instead of by its class and title.
 */
public interface IAppInsightScreenProtocol {
    String getScreenName();

    String getScreenTitle();
}
