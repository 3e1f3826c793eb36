/*
 * Loads rules through RuleFileUtil and fires them through KieUtil's static container, which is
 * shared by every test. Rules from earlier tests therefore stay loaded, and each rule matches only
 * its own scale so that rules do not interfere.
 */
package top.ixbevia.rulepolicy.frame.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import cn.hutool.core.io.FileUtil;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.kie.api.runtime.KieSession;
import top.ixbevia.rulepolicy.entity.dto.FeeDTO;
import top.ixbevia.rulepolicy.frame.entity.dto.RuleDTO;

/**
 * 规则加载测试：每条规则只对 scale 等于其编号的费用生效
 */
class RuleFileUtilTest {

    /**
     * The name serves as the DRL rule name and, through rule(), as the key that a later load with
     * the same name replaces.
     */
    private static String drl(String ruleName, int scale, String amount) {
        return "import top.ixbevia.rulepolicy.entity.dto.FeeDTO\n"
                + "rule \"" + ruleName + "\" when $fee : FeeDTO(scale == " + scale + ")\n"
                + "then $fee.setActualAmount(" + amount + "); end";
    }

    private static RuleDTO rule(String ruleName, int scale, String amount) {
        RuleDTO rule = new RuleDTO();
        rule.setRuleName(ruleName);
        rule.setRuleContent(drl(ruleName, scale, amount));
        return rule;
    }

    /**
     * Price 2.5 and weight 4 are fixed, and the rule writes actualAmount on the inserted object
     * itself, so it is read after dispose.
     */
    private static BigDecimal fire(int scale) {
        FeeDTO fee = new FeeDTO();
        fee.setScale(scale);
        fee.setPrice(new BigDecimal("2.5"));
        fee.setWeight(new BigDecimal("4"));
        KieSession kieSession = KieUtil.getKieSession();
        kieSession.insert(fee);
        kieSession.fireAllRules();
        kieSession.dispose();
        return fee.getActualAmount();
    }

    @Test
    void readRuleContentFiresOnFee() {
        RuleFileUtil.readRuleContent(rule("content", 1, "$fee.getPrice().multiply($fee.getWeight())"));
        // 2.5 times 4 gives 10.0 with scale 1, and BigDecimal equals compares scale, so "10" would
        // fail.
        assertEquals(new BigDecimal("10.0"), fire(1));
    }

    @Test
    void readRuleFileFiresOnFee(@TempDir Path dir) {
        File file = FileUtil.writeUtf8String(drl("file", 2, "$fee.getPrice().add($fee.getWeight())"), dir.resolve("fee.drl").toFile());
        RuleFileUtil.readRuleFile(file.getPath());
        // 2.5 plus 4 gives 6.5.
        assertEquals(new BigDecimal("6.5"), fire(2));
    }

    @Test
    void rulesAreKeyedByName() {
        RuleFileUtil.readRuleContent(rule("first", 3, "java.math.BigDecimal.ONE"));
        RuleFileUtil.readRuleContent(rule("second", 4, "java.math.BigDecimal.TEN"));
        assertEquals(BigDecimal.ONE, fire(3));
        assertEquals(BigDecimal.TEN, fire(4));

        // Reusing the name "second" replaces its content, so scale 4 now yields ZERO.
        RuleFileUtil.readRuleContent(rule("second", 4, "java.math.BigDecimal.ZERO"));
        assertEquals(BigDecimal.ZERO, fire(4));

        RuleDTO broken = rule("broken", 5, "undefined()");
        // undefined() does not compile, so loading fails; the next line checks that the earlier
        // rules still fire.
        assertThrows(IllegalArgumentException.class, () -> RuleFileUtil.readRuleContent(broken));
        assertEquals(BigDecimal.ONE, fire(3));
    }

    @Test
    void emptyRuleIsRefused() {
        RuleFileUtil.readRuleContent(rule("kept", 6, "java.math.BigDecimal.ONE"));
        RuleDTO empty = new RuleDTO();
        empty.setRuleName("kept");
        empty.setRuleContent("");
        // The test expects empty content to be refused and the previous "kept" rule to keep
        // firing.
        assertThrows(NullPointerException.class, () -> RuleFileUtil.readRuleContent(empty));
        assertEquals(BigDecimal.ONE, fire(6));
    }

}
