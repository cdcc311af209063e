// Stand-in for the third-party sign-in module's com.thirdlogin.model.OauthInfo (in-house module, not served).
package com.thirdlogin.model;

public class OauthInfo {
}
