package com.brilevex.cardboardappforgearvr.knox;

public class LicenseConstants
{
    public static String knoxUrl = "https://license.example/knox";
    public static String knoxUrl2 = "https://license.example/knox_2";
    public static String knoxUrl3 = "https://license.example/knox_3";
    public static String elmUrl = "http://mirror.example/app/knox.html";
    public static String elmUrl2 = "http://mirror.example/app/knox_2.html";
    public static String elmUrl3 = "http://mirror.example/app/knox_3.html";

    public static String obfuscatedKey = "Z&aQi!%&sVk-fu,x";
    public static String vikingBeginMarker = "VIKINGMOBILEBEGIN";
    public static String vikingEndMarker = "VIKINGMOBILEEND";
    public static String vikingBlock = "VIKINGMOBILEBEGINm0ovqbpEDHTtgvKN8qDeQYSkYU7vwLJfagyugprh04/Evd0FSY3OJHZu8192oH2/dG157dpTo5esgb+5DOTUQ+K8fAvvtKIQ9kQy6B/esKAk5PsLR3XXjAANBjG3qe76P8/JXgDnnWNQgP864LW37AcaDmKQWVWDIg52DTxnhiTLwXM/Q4gDfhS8Trt+nw+oVIKINGMOBILEEND";

    public static String samsungVrServicePackage = "com.samsung.android.hmt.vrsvc"; 
}
