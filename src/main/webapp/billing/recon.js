// XML refresh of the reconciliation selectors: TPAIRReconRptServlet answers isXmlRequest=true
// with <data><tag>value</tag>...</data>; reconXml fetches it, reconFill puts the values of one tag
// into a drop-down (first option kept when keepFirst).
function reconXml(url, done) {
  var r = new XMLHttpRequest();
  r.open('GET', url, true);
  r.onload = function () { done(r.responseXML); };
  r.send();
}
function reconFill(xml, tag, selectId, keepFirst, labelTag) {
  var s = document.getElementById(selectId);
  s.options.length = keepFirst ? 1 : 0;
  var n = xml.getElementsByTagName(tag), l = labelTag ? xml.getElementsByTagName(labelTag) : n;
  for (var i = 0; i < n.length; i++) {
    s.options.add(new Option(n[i].textContent + (labelTag ? ' ' + l[i].textContent : ''), n[i].textContent));
  }
}
function reconSelected(selectId) {
  var s = document.getElementById(selectId), v = [];
  for (var i = 0; i < s.options.length; i++) if (s.options[i].selected) v.push(s.options[i].value);
  return v.join(',');
}
