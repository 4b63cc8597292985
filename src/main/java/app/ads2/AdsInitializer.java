package app.ads2;

import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Single shared instance that applies the request configuration and builds the ad request used by
 * every load.
 */
public final class AdsInitializer {
    public static final AdsInitializer instance = new AdsInitializer();

    private AdsInitializer() {
        super();
    }

    public final AdRequest initAds() {
        // Some ids repeat in this list; duplicates have no extra effect on the configuration.
        List testDeviceIds = CollectionsKt.listOf(new String[]{"B3EEABB8EE11C2BE770B684D95219ECB", "A2489DF36CDE4AF2E346D58B4947F845", "3C4B345327498B72838CD310558AB936", "AB412B6972A6D0D1F230811A1583FE20", "B268DD14DD1B02FEE73D40A4FE4D5354", "6D5D89A9C735CE31D9401CFD1A6523E8", "99108DFF01F1D00D06D6F03AD1E53282", "B426F4E85E6603DB4407E7567740B352", "6A4E52659BDF83D9CF0D0F6D04E4EDFF", "A079B31F33B5881EE3D8A9F1C68FC387", "92092BCBF2BA94BAB4E61C6A6688FDA4", "7732765DD42366615079305EA548AEDB", "FD626C742FB6A7F81EE749C40D35A7BA", "4495FD3E44452790AE0A222F4F76D896", "883FDBC02D8818800848D1B6BA94D9C7", "1FFAB3A3E5586E76E0AC832C320C01FC", "7B9F872010DA9FEB41FC6D7C3EA3A6D7", "421B737B2BD8F951D51966B16BA244CD", "377170FF315CA35D0D23E3629B4CA103", "07F1EAB907C5C14C223DDF55379E38B3", "1769A1BA5162DD4EC085AA7E73A139DC", "07F1EAB907C5C14C223DDF55379E38B3", "E2EC93A0F8A23217D73DA6AA9FE69633", "28042A23FA71413343E7BD9B53458A32", "AC12777ED102B11262B7CDFBE9BCBFC2", "BC4811800C9F584220F12197E0C59EA7", "3CA4A72831D685DDF12971E5A50F6C01", "422DFE543A86F70952FCA760F6F4884F", "72CFCE1507132C9E0BF543F6A4B3758C", "F92C128E7D03CD8C5B0F28E8F0F4DB03", "A079B31F33B5881EE3D8A9F1C68FC387", "07F1EAB907C5C14C223DDF55379E38B3", "92092BCBF2BA94BAB4E61C6A6688FDA4", "28042A23FA71413343E7BD9B53458A32", "9C459710AD6220E76651C41AF5544C08", "A1F7BB2FD41B5783D1ABD0EAB09E9259", "06222C895B489B3DE7786D82BEC334EF"});
        RequestConfiguration configuration = (new RequestConfiguration.Builder()).setTestDeviceIds(testDeviceIds).build();
        // The configuration is applied globally on each call, before the request is built, so
        // every load goes through this path first.
        MobileAds.setRequestConfiguration(configuration);
        AdRequest request = (new AdRequest.Builder()).build();
        return request;
    }
}
