/*
 * Reloads a single rule through KieUtil.reloadRule, passing it as a one-item RuleDTO list; the
 * rule is either supplied as name and content or read from a local file. The path overload goes
 * through the File overload.
 */
package top.ixbevia.rulepolicy.frame.utils;

import cn.hutool.core.io.FileUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lombok.SneakyThrows;
import top.ixbevia.rulepolicy.frame.entity.dto.RuleDTO;

public class RuleFileUtil {

    /**
     * 通过指定规则名称和规则的内容读取
     * @param rule
     */
    public static void readRuleContent(RuleDTO rule) {
        // StrUtil.isEmpty treats null and "" alike, so blank-but-nonempty content still passes.
        if (ObjectUtil.isNull(rule) || StrUtil.isEmpty(rule.getRuleName()) || StrUtil.isEmpty(rule.getRuleContent())) {
            throw new NullPointerException("\u89c4\u5219\u5bf9\u8c61\u3001\u540d\u79f0\u3001\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a");
        }
        List<RuleDTO> lstRule = new ArrayList<RuleDTO>();
        lstRule.add(rule);

        KieUtil.reloadRule(lstRule);

    }

    /**
     * 通过本地文件读取
     * @param ruleFileFullPath
     */
    public static void readRuleFile(String ruleFileFullPath) {
        readRuleFile(new File(ruleFileFullPath));
    }

    /**
     * 通过本地文件读取
     * @param file
     */
    @SneakyThrows
    public static void readRuleFile(File file) {
        // The whole file is decoded as UTF-8; @SneakyThrows rethrows the checked encoding
        // exception unchecked.
        String ruleContent = new String(FileUtil.readBytes(file), "UTF-8");
        RuleDTO rule = new RuleDTO();
        // The full file name, extension included, becomes the rule name, e.g. "a.drl".
        rule.setRuleName(file.getName());
        rule.setRuleContent(ruleContent);
        System.out.println("rule: " + JSON.toJSONString(rule));
        List<RuleDTO> lstRule = new ArrayList<RuleDTO>();
        lstRule.add(rule);

        KieUtil.reloadRule(lstRule);
    }

}
