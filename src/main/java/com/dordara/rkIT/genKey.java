/*
 * Generates an RSA key pair through RsaTool, turns each key into a string and prints the public
 * key, then the private key, to standard output; any failure only prints a stack trace.
 */
package com.dordara.rkIT;

import dbbb.mmp.RsaTool;

import java.security.KeyPair;

public class genKey {
    @Deprecated
    public static void main(String[] args) {
        try {
            KeyPair keyPair = RsaTool.getKeyPair();
            String publicKeyStr = RsaTool.getPublicKey(keyPair);
            String privateKeyStr = RsaTool.getPrivateKey(keyPair);
            System.out.println("RSA公钥Base64编码:" + publicKeyStr);
            System.out.println("RSA私钥Base64编码:" + privateKeyStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
