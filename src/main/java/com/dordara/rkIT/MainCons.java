/*
 * Command-line RSA round trip: "-e" encrypts args[1] with aaa.publicKey and prints Base64, while
 * "-u" Base64-decodes args[1] and decrypts it with aaa.privateKey.
 */
package com.dordara.rkIT;

import dbbb.mmp.RsaTool;

public class MainCons {
    public static void main(String[] args) {
        try {
            // Runs first because both branches read keys from aaa.
            aaa.init();
            // Missing arguments throw and are caught below; any other flag prints nothing.
            if (args[0].equals("-e")) {
                byte[] rsaEncrypted = RsaTool.publicEncrypt(args[1].getBytes(), aaa.publicKey);
                System.out.println(RsaTool.byte2Base64(rsaEncrypted));
            } else if (args[0].equals("-u")) {
                byte[] rsaEncrypted = RsaTool.base642Byte(args[1]);
                byte[] privateDecrypt = RsaTool.privateDecrypt(rsaEncrypted, aaa.privateKey);
                // Default charset, matching getBytes() in the "-e" branch.
                System.out.println(new String(privateDecrypt));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
