package com.dordara.rkIT;

import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;

import daaa.RC4Util;

import dbbb.mmp.RsaTool;
import dbbb.wft.MD5Demo;
import dbbb.wft.Sha1;

import dccc.aaa.AESUtil;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;

public class MainForm {
    private JTextArea textArea2;
    private JButton 译Button;
    private JTextArea textArea3;
    private JPanel Jp;
    private JLabel jl1;
    private JLabel jl2;
    private JButton 解Button;
    private JButton 设置预设keyButton;
    private JTextField defTextField;
    private JLabel lef;
    private JLabel def2;
    private JTextField a484648436216TextField;
    private JButton 设置AESKeyButton;
    private JTextField a23454TextField;
    private JButton 设置RC4KeyButton;
    private JButton 保存Button;
    private JTextField textField1;
    private JButton 载入Button;
    private JButton 保存译文Button;
    private JTextField 未注册版无时间和功能限制TextField;
    private JButton 注册Button;
    private JTextArea textArea1;

    public MainForm() {
        $$$setupUI$$$();
        译Button.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // 获取要加密的信息
                String text = MainForm.this.textArea2.getText();
                try {
                    // RSA加密
                    byte[] rsaEncrypted = RsaTool.publicEncrypt(text.getBytes(), aaa.publicKey);
                    // RC4加密
                    String rcEncrypted = RC4Util.encryRC4String(RsaTool.byte2Base64(rsaEncrypted), databaser.rckey, "UTF-8");
                    // AES加密
                    MainForm.this.textArea3.setText(AESUtil.aesEncrypt(rcEncrypted, databaser.aeskey));
                } catch (Exception e1) {
                    e1.printStackTrace();
                    MainForm.this.textArea3.setText(e1.toString());
                }
            }
        });
        解Button.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                try {
                    String rcEncrypted = AESUtil.aesDecrypt(MainForm.this.textArea2.getText(), databaser.aeskey);
                    String rsaBase64 = RC4Util.decryRC4(rcEncrypted, databaser.rckey, "UTF-8");
                    byte[] rsaEncrypted = RsaTool.base642Byte(rsaBase64);
                    byte[] privateDecrypt = RsaTool.privateDecrypt(rsaEncrypted, aaa.privateKey);
                    MainForm.this.textArea3.setText(new String(privateDecrypt));
                } catch (Exception e1) {
                    e1.printStackTrace();
                    MainForm.this.textArea3.setText(e1.toString());
                }
            }
        });
        设置预设keyButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (MainForm.this.defTextField.getText().equals("def")) {
                    try {
                        aaa.pukeyStr = aaa.pub1;
                        aaa.prkeyStr = aaa.pri1;
                        aaa.init();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                } else if (MainForm.this.defTextField.getText().equals("rsprivate")) {
                    try {
                        aaa.pukeyStr = aaa.pub2;
                        aaa.prkeyStr = aaa.pri2;
                        aaa.init();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                } else if (MainForm.this.defTextField.getText().equals("zdjprivate")) {
                    try {
                        aaa.pukeyStr = aaa.pub3;
                        aaa.prkeyStr = aaa.pri3;
                        aaa.init();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                } else if (MainForm.this.defTextField.getText().equals("def2")) {
                    try {
                        aaa.pukeyStr = aaa.pub4;
                        aaa.prkeyStr = aaa.pri4;
                        aaa.init();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }
        });
        设置AESKeyButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                databaser.aeskey = MainForm.this.a484648436216TextField.getText();
            }
        });
        设置RC4KeyButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                databaser.rckey = MainForm.this.a23454TextField.getText();
            }
        });
        保存Button.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                try {
                    Properties prop = new Properties();//属性集合对象
                    prop.setProperty("protocol", "REPEXOL Encrypt Protocol");
                    prop.setProperty("nullvaule", "Any");
                    prop.setProperty("protocolversion", "ALPHA001");
                    prop.setProperty("software", "rkt");
                    prop.setProperty("softwareversion", databaser.Version);
                    // 获取要加密的信息
                    String text = MainForm.this.textArea2.getText();
                    // RSA加密
                    byte[] rsaEncrypted = RsaTool.publicEncrypt(text.getBytes(), aaa.publicKey);
                    // RC4加密
                    String rcEncrypted = RC4Util.encryRC4String(RsaTool.byte2Base64(rsaEncrypted), databaser.rckey, "UTF-8");
                    // AES加密
                    String encrypted = AESUtil.aesEncrypt(rcEncrypted, databaser.aeskey);
                    // 添加健值    注意是字符串
                    prop.setProperty("info", encrypted);
                    prop.setProperty("md5",MD5Demo.md5(encrypted)) ;
                    prop.setProperty("sha1",Sha1.shaEncode(encrypted)) ;

                    prop.setProperty("bytes", "Any");
                    prop.setProperty("bits", "Any");

                    // 创建指定的文件
                    File f = new File(MainForm.this.textField1.getText()  + ".rkt");//不存在，则会自己创建该文件
                    // 将集合中的数据保存到文件
                    try (FileOutputStream out = new FileOutputStream(f)) {
                        prop.store(out, "Ultra Encrypt file");
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                    MainForm.this.textArea3.setText(e1.toString());
                }

            }
        });
        载入Button.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                //创建属性集合对象
                Properties prop = new Properties();
                try (FileInputStream in = new FileInputStream(new File(MainForm.this.textField1.getText() + ".rkt"))) {
                    prop.load(in);

                    // 校验协议、md5、sha1和软件名后再解密
                    if (prop.getProperty("protocol").equals("REPEXOL Encrypt Protocol")) {
                        if (prop.getProperty("md5").equals(MD5Demo.md5(prop.getProperty("info")))) {
                            if (prop.getProperty("sha1").equals(Sha1.shaEncode(prop.getProperty("info")))) {
                                if (prop.getProperty("software").equals("rkt")) {
                                    MainForm.this.textArea2.setText(prop.getProperty("info"));

                                    String rcEncrypted = AESUtil.aesDecrypt(prop.getProperty("info"), databaser.aeskey);
                                    String rsaBase64 = RC4Util.decryRC4(rcEncrypted, databaser.rckey, "UTF-8");
                                    byte[] rsaEncrypted = RsaTool.base642Byte(rsaBase64);
                                    byte[] privateDecrypt = RsaTool.privateDecrypt(rsaEncrypted, aaa.privateKey);
                                    MainForm.this.textArea3.setText(new String(privateDecrypt));



                                } else {
                                    error();
                                }
                            } else {
                                error();
                            }
                        } else {
                            error();
                        }
                    } else {
                        error();
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                    MainForm.this.textArea3.setText(e1.toString());
                }
            }
        });
    }

    public static void error() {
        System.out.println("There is an error in this program,may be it's protocol isn't REP,or md5/sha1 has wrong, or it isn't save on RKT.\nBut is isn't stop.");
    }

    public static void main(String[] args) {
        try {
            aaa.init();
            JFrame frame = new JFrame("MainForm");
            UIManager.setLookAndFeel("javax.swing.plaf.nimbus.NimbusLookAndFeel");
            frame.setContentPane(new MainForm().Jp);
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.pack();
            frame.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTextArea2(JTextArea textArea2) {
        this.textArea2 = textArea2;
    }

    public void set译Button(JButton 译Button) {
        this.译Button = 译Button;
    }

    public void setTextArea3(JTextArea textArea3) {
        this.textArea3 = textArea3;
    }

    public void setJp(JPanel jp) {
        Jp = jp;
    }

    public void setJl1(JLabel jl1) {
        this.jl1 = jl1;
    }

    public void setJl2(JLabel jl2) {
        this.jl2 = jl2;
    }

    /**
     * Method generated by IntelliJ IDEA GUI Designer
     * >>> IMPORTANT!! <<<
     * DO NOT edit this method OR call it in your code!
     *
     * @noinspection ALL
     */
    private void $$$setupUI$$$() {
        JPanel panel = new JPanel();
        this.Jp = panel;
        panel.setLayout(new GridLayoutManager(16, 6, new Insets(0, 0, 0, 0), -1, -1, false, false));
        final JTextArea textArea2 = new JTextArea();
        this.textArea2 = textArea2;
        this.Jp.add(textArea2, new GridConstraints(0, 1, 5, 5, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, null, new Dimension(150, 50), null));
        final JButton button1 = new JButton();
        this.译Button = button1;
        button1.setText("译");
        this.Jp.add(button1, new GridConstraints(2, 0, 2, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JLabel label1 = new JLabel();
        this.jl1 = label1;
        label1.setText("译文");
        this.Jp.add(label1, new GridConstraints(5, 0, 6, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JTextArea textArea1 = new JTextArea();
        this.textArea3 = textArea1;
        this.Jp.add(textArea1, new GridConstraints(5, 1, 6, 5, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_WANT_GROW, null, new Dimension(150, 50), null));
        final JLabel label2 = new JLabel();
        this.jl2 = label2;
        label2.setText("原文");
        this.Jp.add(label2, new GridConstraints(0, 0, 2, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JButton button2 = new JButton();
        this.解Button = button2;
        button2.setText("解");
        this.Jp.add(button2, new GridConstraints(4, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JButton button3 = new JButton();
        this.设置预设keyButton = button3;
        button3.setText("设置预设 RSA key");
        this.Jp.add(button3, new GridConstraints(12, 0, 2, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JTextField textField1 = new JTextField();
        this.defTextField = textField1;
        textField1.setText("def");
        this.Jp.add(textField1, new GridConstraints(12, 2, 2, 4, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(150, -1), null));
        final JLabel label3 = new JLabel();
        this.lef = label3;
        label3.setText("默认为def");
        this.Jp.add(label3, new GridConstraints(12, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JLabel label4 = new JLabel();
        this.def2 = label4;
        label4.setText("再送一个def2");
        this.Jp.add(label4, new GridConstraints(13, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JTextField textField2 = new JTextField();
        this.a484648436216TextField = textField2;
        textField2.setText("484648436216");
        this.Jp.add(textField2, new GridConstraints(14, 2, 1, 4, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(150, -1), null));
        final JLabel label5 = new JLabel();
        label5.setText("AES Key");
        this.Jp.add(label5, new GridConstraints(14, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JButton button4 = new JButton();
        this.设置AESKeyButton = button4;
        button4.setText("设置AES Key");
        this.Jp.add(button4, new GridConstraints(14, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JTextField textField3 = new JTextField();
        this.a23454TextField = textField3;
        textField3.setText("23454");
        this.Jp.add(textField3, new GridConstraints(15, 2, 1, 4, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(150, -1), null));
        final JLabel label6 = new JLabel();
        label6.setText("RC4 Key");
        this.Jp.add(label6, new GridConstraints(15, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JButton button5 = new JButton();
        this.设置RC4KeyButton = button5;
        button5.setText("设置RC4 Key");
        this.Jp.add(button5, new GridConstraints(15, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JButton button6 = new JButton();
        this.保存Button = button6;
        button6.setText("保存");
        this.Jp.add(button6, new GridConstraints(11, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JTextField textField4 = new JTextField();
        this.textField1 = textField4;
        this.Jp.add(textField4, new GridConstraints(11, 2, 1, 4, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(150, -1), null));
        final JButton button7 = new JButton();
        this.载入Button = button7;
        button7.setText("载入");
        this.Jp.add(button7, new GridConstraints(11, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    }

    /**
     * @noinspection ALL
     */
    public JComponent $$$getRootComponent$$$() {
        return Jp;
    }

}
